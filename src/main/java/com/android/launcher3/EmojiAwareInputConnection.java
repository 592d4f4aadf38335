/*
 * Input connection wrapper that passes every call to the wrapped connection.
 */
package com.android.launcher3;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** The input connection of an emoji EditText, forwarding to the wrapped one. */
public final class EmojiAwareInputConnection extends InputConnectionWrapper {
    public EmojiAwareInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // False makes the wrapper's target fixed, so setTarget cannot swap it later.
        super(inputConnection, false);
    }
}
