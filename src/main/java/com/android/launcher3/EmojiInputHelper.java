/*
 * Attaches an EmojiWatcher to an EditText at construction, through a Delegate that keeps both.
 */
package com.android.launcher3;

import android.widget.EditText;

/** Emoji support for an EditText: adds an EmojiWatcher to it. */
public final class EmojiInputHelper {
    public final Delegate delegate;

    public EmojiInputHelper(EditText editText) {
        this.delegate = new Delegate(editText);
    }

    /** Holds the EditText and its watcher. */
    public static final class Delegate {
        public final EditText editText;
        public final EmojiWatcher textWatcher;

        public Delegate(EditText editText) {
            this.editText = editText;
            this.textWatcher = new EmojiWatcher(editText);
            // Registered at once, so every later edit reaches the watcher. A second helper for the
            // same EditText adds a second watcher.
            editText.addTextChangedListener(this.textWatcher);
        }
    }
}
