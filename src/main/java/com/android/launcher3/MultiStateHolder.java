/*
 * Holds state for three unrelated jobs in two untyped slots. The first job is emoji-aware text
 * input for an EditText. The second is a swapped-order pair whose equality and hash line up with
 * android.util.Pair. The third merges per-source light system bar requests into a Window's system
 * UI visibility. Emoji methods read the helper in first and the EditText in second, and
 * updateSystemUiFlag reads the int array in first and the Window in second.
 */
package com.android.launcher3;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.Arrays;
import java.util.concurrent.locks.ReadWriteLock;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Serves three uses, chosen by constructor. Kind 0 wraps an EditText for emoji input, kind 1 is a
 * pair compared against Pair, and kind 2 keeps five system UI flag slots for a Window. A
 * method meant for one kind casts first and second to that kind's types and throws
 * ClassCastException on another kind.
 */
public final class MultiStateHolder
{
    /**
     * 0 for emoji input, 1 for the pair, 2 for system UI flags. It is fixed at construction, and
     * equals, hashCode and toString switch on it.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The pair kind starts with both slots null, and callers fill first and second afterwards.
     */
    public MultiStateHolder() {
        this.kind = 1;
    }

    /**
     * Five zeroed slots, one per flag source. Zero requests no change to either bar.
     */
    public MultiStateHolder(final Window window) {
        this.kind = 2;
        this.first = new int[5];
        this.second = window;
    }
	
	public MultiStateHolder(EditText editText) {
        this.kind = 0;
        this.second = editText;
        this.first = new EmojiInputHelper(editText);
    }

    /**
     * Wraps the editor's connection once so emoji-aware editing applies. Null stays null, and a
     * connection that is already an EmojiAwareInputConnection is returned as is, so wrappers do
     * not nest.
     */
    public final InputConnection createInputConnection(InputConnection inputConnection, final EditorInfo editorInfo) {
        final EmojiInputHelper helper = (EmojiInputHelper)this.first;
        if (inputConnection == null) {
            inputConnection = null;
        }
        else {
            final EmojiInputHelper.Delegate delegate = helper.delegate;
            if (!(inputConnection instanceof EmojiAwareInputConnection)) {
                inputConnection = new EmojiAwareInputConnection(delegate.editText, inputConnection, editorInfo);
            }
        }
        return inputConnection;
    }
    
    public final void applyEmojiAttributes(final AttributeSet set, final int defStyleAttr) {
        boolean enabled = false;
        boolean hasValue = false;
        // Reads the emojiCompatEnabled attribute. When that attribute is absent,
        // emoji support defaults to enabled.
        final TypedArray attributes = ((EditText)this.second).getContext().obtainStyledAttributes(set, R.styleable.EmojiTextView, defStyleAttr, 0);
		try {
			hasValue = attributes.hasValue(R.styleable.EmojiTextView_emojiCompatEnabled);
        	if (hasValue) {
            	enabled = attributes.getBoolean(R.styleable.EmojiTextView_emojiCompatEnabled, true);
        	}
			else {
				enabled = true;
			}
		}
		finally {
			attributes.recycle();
		}

        // Nothing changes when the requested state equals the watcher's current one.
        final EmojiWatcher watcher = ((EmojiInputHelper)this.first).delegate.textWatcher;
        if (watcher.enabled != enabled) {
            // A pending init callback is removed from EmojiCompat's callback list while that
            // instance's init write lock is held.
            if (watcher.initCallback != null) {
                final androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
                final EmojiWatcher.InitListener initCallback = watcher.initCallback;
                Intrinsics.checkNotNull(initCallback, "initCallback cannot be null");
				final ReadWriteLock lock = emojiCompat.mInitLock;
				lock.writeLock().lock();
                try {
                    emojiCompat.mInitCallbacks.remove(initCallback);
                }
                finally {
					lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                // Turning support on reprocesses the existing text using EmojiCompat's current
                // load state.
                EmojiWatcher.processText(watcher.editText, androidx.emoji2.text.EmojiCompat.get().getLoadState());
            }
        }
    }

    
    /**
     * Cross-compares with a Pair: pair.first must equal second and pair.second must equal first,
     * with null matching only null. Example: first = "b", second = "a" equals Pair("a", "b") but
     * not Pair("b", "a"). Other kinds use identity.
     */
    @Override
    public final boolean equals(final Object o) {
        switch (this.kind) {
            case 1: {
                if (o instanceof Pair) {
                    final Pair pair = (Pair)o;
                    final boolean firstMatches = pair.first == this.second || (pair.first != null && pair.first.equals(this.second));
                    if (firstMatches && (pair.second == this.first || (pair.second != null && pair.second.equals(this.first)))) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return super.equals(o);
            }
        }
    }
    
    /**
     * XOR of the two slot hashes, with null counting as 0. XOR ignores order, so the result
     * matches the hash of a Pair this object equals. Example: hashes 6 and 3 give 5.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 1: {
                final int secondHash = this.second == null ? 0 : this.second.hashCode();
                return secondHash ^ (this.first != null ? this.first.hashCode() : 0);
            }
            default: {
                return super.hashCode();
            }
        }
    }
    
    /**
     * Returns NumberKeyListener instances, existing EmojiAwareKeyListener wrappers and null
     * unchanged. Any other listener is wrapped once in a new EmojiAwareKeyListener.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (!(keyListener instanceof EmojiAwareKeyListener)) {
                if (keyListener == null) {
                    keyListener = null;
                }
                else if (!(keyListener instanceof NumberKeyListener)) {
                    keyListener = new EmojiAwareKeyListener(keyListener);
                }
            }
        }
        return keyListener;
    }
    
    /**
     * Kind 0 falls to the default Object form. The pair kind prints second before first, matching
     * the order equals expects from a Pair.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                return new StringBuilder("mStates=").append(Arrays.toString((int[])this.first)).toString();
            }
            case 1: {
                return new StringBuilder("Pair{").append(this.second).append(" ").append(this.first).append("}").toString();
            }
            default: {
                return super.toString();
            }
        }
    }
    
    /**
     * Stores value in slot index, which must be 0 to 4 or an ArrayIndexOutOfBoundsException is
     * thrown. It then recomputes the window's bar flags, but only if the slot changed. Bits: 0x1
     * requests a light navigation bar, 0x2 a dark one, 0x4 a light status bar and 0x8 a dark one.
     * Within a slot the light bit wins when both are set.
     */
    public final void updateSystemUiFlag(final int index, final int value) {
        if (((int[])this.first)[index] != value) {
            ((int[])this.first)[index] = value;
            final Window window = (Window)this.second;
            final int initialVisibility = window.getDecorView().getSystemUiVisibility();
            int systemUiVisibility = initialVisibility;
            // Every slot is applied in index order, starting from the current visibility, so a
            // later slot overrides an earlier one for the same bar. For example, slot 0 = 0x1 and
            // slot 4 = 0x8 give the initial value with the light navigation bar flag set and the
            // light status bar flag cleared.
            for (int length = ((int[])this.first).length, i = 0; i < length; ++i) {
                final int flags = ((int[])this.first)[i];
                if (PlatformFeatures.LIGHT_NAV_BAR_SUPPORTED) {
                    if ((flags & 0x1) != 0x0) {
                        systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                    else if ((flags & 0x2) != 0x0) {
                        systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
                if (PlatformFeatures.LIGHT_STATUS_BAR_SUPPORTED) {
                    if ((flags & 0x4) != 0x0) {
                        systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    else if ((flags & 0x8) != 0x0) {
                        systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                }
                else if (StatusBarTint.isLegacyTintEnabled(window.getContext())) {
                    if ((flags & 0x4) != 0x0 && App.Companion.getSettings().sharedPreferences.getBoolean("pages_enable_drawer_navbar_tint", true)) {
                        window.setStatusBarColor(window.getContext().getResources().getColor(R.color.legacy_system_bar_background));
                    }
                    else if ((flags & 0x8) != 0x0) {
                        window.setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            }
            // The decor view is written only when the merged value differs from the one read at
            // the start.
            if (systemUiVisibility != initialVisibility) {
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            }
        }
    }
}
