/*
 * Immutable launcher item. ItemKey.from takes its target component and user to build a lookup key.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

/** A launcher item: its title, the component it starts and the user it belongs to. */
public class ItemInfo {
    public final CharSequence title;
    public final ComponentName targetComponent;
    public final UserHandle user;

    public ItemInfo(CharSequence title, ComponentName targetComponent, UserHandle user) {
        this.title = title;
        this.targetComponent = targetComponent;
        this.user = user;
    }
}
