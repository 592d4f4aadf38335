// Stand-in for androidx.emoji2.text.EmojiCompat (androidx is not served here): loads on onLoaded(),
// and process marks emoji with a plain span instead of drawing them.
package androidx.emoji2.text;

import android.text.Spannable;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Stand-in for the emoji processor: a load state, init callbacks and emoji marking. */
public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    private static EmojiCompat sInstance = new EmojiCompat();
    public final ReadWriteLock mInitLock = new ReentrantReadWriteLock();
    public final Set<InitCallback> mInitCallbacks = new LinkedHashSet<>();
    private int loadState = LOAD_STATE_LOADING;

    /** Starts a new instance, loading until onLoaded. */
    public static EmojiCompat init() {
        return sInstance = new EmojiCompat();
    }

    public static EmojiCompat get() {
        // Never throws here, as sInstance starts set; the library's get throws
        // IllegalStateException before init.
        return sInstance;
    }

    public int getLoadState() {
        mInitLock.readLock().lock();
        try {
            return loadState;
        } finally {
            mInitLock.readLock().unlock();
        }
    }

    public void registerInitCallback(InitCallback callback) {
        mInitLock.writeLock().lock();
        try {
            // Added after onLoaded, a callback never runs here; the library posts it at once.
            mInitCallbacks.add(callback);
        } finally {
            mInitLock.writeLock().unlock();
        }
    }

    /** Marks loading done and runs the registered callbacks once. */
    public void onLoaded() {
        final List<InitCallback> callbacks;
        mInitLock.writeLock().lock();
        try {
            loadState = LOAD_STATE_SUCCEEDED;
            callbacks = new ArrayList<>(mInitCallbacks);
            mInitCallbacks.clear();
        } finally {
            mInitLock.writeLock().unlock();
        }
        for (InitCallback callback : callbacks) {
            callback.onInitialized();
        }
    }

    /** Marks each code point above U+FFFF from start to end of a Spannable with an EmojiMark. */
    public CharSequence process(CharSequence text, int start, int end) {
        if (text instanceof Spannable) {
            final Spannable spannable = (Spannable) text;
            for (EmojiMark mark : spannable.getSpans(start, end, EmojiMark.class)) {
                spannable.removeSpan(mark);
            }
            for (int i = start, cp; i < end; i += Character.charCount(cp)) {
                cp = Character.codePointAt(spannable, i);
                // Marks any code point above U+FFFF, emoji or not, unlike the library's metadata
                // lookup.
                if (cp > 0xFFFF) {
                    spannable.setSpan(new EmojiMark(), i, i + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }

    /** The span process puts on an emoji. */
    public static final class EmojiMark {
    }
}
