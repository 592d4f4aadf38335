/*
 * Key made of a component and a user, built directly or from an ItemInfo.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

/** The component and user of a launcher item. */
public final class ItemKey extends ComponentUserKey {
    public ItemKey(ComponentName componentName, UserHandle user) {
        super(componentName, user);
    }

    public static ItemKey from(ItemInfo info) {
        // Uses targetComponent, so two items starting the same component for the same user give
        // equal inputs.
        return new ItemKey(info.targetComponent, info.user);
    }
}
