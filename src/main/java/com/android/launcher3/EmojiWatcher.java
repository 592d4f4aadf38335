/*
 * Watches edits in an EditText and runs the inserted range through EmojiCompat. If EmojiCompat has
 * not finished loading, it registers an InitListener, which processes the whole text once loading
 * succeeds. The enabled flag turns processing on or off for later edits.
 */
package com.android.launcher3;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Sends new text of an EditText through EmojiCompat while enabled, or once EmojiCompat loads. */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Checked on every change; false skips processing and callback registration.
     */
    public boolean enabled = true;
    /**
     * Created lazily on the first edit made before loading, then reused.
     */
    public InitListener initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Does nothing unless loadState is LOAD_STATE_SUCCEEDED; otherwise it processes the full
     * editable text, from 0 to its length.
     */
    public static void processText(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            final Editable text = editText.getEditableText();
            EmojiCompat.get().process(text, 0, text.length());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions and plain strings are left alone.
        if (enabled && before <= count && s instanceof Spannable) {
            // EmojiCompat.get throws IllegalStateException if EmojiCompat was never initialized.
            final EmojiCompat emojiCompat = EmojiCompat.get();
            if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                // Only the changed range is processed: replacing 2 chars with 5 gives before 2 and
                // count 5, so chars start to start + 5 are processed.
                emojiCompat.process(s, start, start + count);
            } else {
                if (initCallback == null) {
                    initCallback = new InitListener(editText);
                }
                // Text typed while waiting is covered, because the whole text is processed once
                // loading succeeds.
                emojiCompat.registerInitCallback(initCallback);
            }
        }
    }

    /**
     * Empty, as only onTextChanged needs to act.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Processes the whole text once EmojiCompat has loaded. */
    public static final class InitListener extends EmojiCompat.InitCallback {
        public final EditText editText;

        public InitListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onInitialized() {
            // Passes the success state, so processText always processes the text here.
            processText(editText, EmojiCompat.LOAD_STATE_SUCCEEDED);
        }
    }
}
