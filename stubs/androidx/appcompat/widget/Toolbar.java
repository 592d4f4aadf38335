// Stand-in for androidx.appcompat.widget.Toolbar (androidx is not served here): the platform toolbar
// with the one method its caller uses, under the caller's name.
package androidx.appcompat.widget;

import android.content.Context;

/** A platform toolbar whose called method shows its overflow menu. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public final void SO63IKh2ZYyiF9r() {
        showOverflowMenu();
    }
}
