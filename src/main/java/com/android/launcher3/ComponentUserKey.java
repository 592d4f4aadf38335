/*
 * A key that pairs a component with a user profile. Each constructor computes the hash once from
 * both fields, and equals compares both fields, so keys can be used in hash maps and sets. The
 * string constructor parses text of the form "flattened component#serial".
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.Arrays;

public class ComponentUserKey {
    public final ComponentName component;
    public final int cachedHash;
    public final UserHandle user;

    public ComponentUserKey(ComponentName componentName, UserHandle userHandle) {
        this.component = componentName;
        this.user = userHandle;
        this.cachedHash = Arrays.hashCode(new Object[]{componentName, userHandle});
    }

    public ComponentUserKey(Context context, String encodedString) {
        ComponentName componentName;
        UserHandle userForSerialNumber;

        int hashIndex = encodedString.indexOf("#");
        if (hashIndex != -1) {
            String componentString = encodedString.substring(0, hashIndex);
            // Text after the first '#' must be a decimal number, or Long.parseLong throws
            // NumberFormatException; for example, "pkg/.Main#0" gives serial 0.
            long serialNumber = Long.parseLong(encodedString.substring(hashIndex + 1));

            componentName = ComponentName.unflattenFromString(componentString);
            UserHandle user = UserManagerCompat.getInstance(context).getUserForSerialNumber(serialNumber);
            // A serial number that matches no user falls back to the calling process's own user.
            userForSerialNumber = user != null ? user : android.os.Process.myUserHandle();
        } else {
            // Without a '#', the whole string is the component and the current user is assumed.
            componentName = ComponentName.unflattenFromString(encodedString);
            userForSerialNumber = android.os.Process.myUserHandle();
        }

        this.component = componentName;
        this.user = userForSerialNumber;
        this.cachedHash = Arrays.hashCode(new Object[]{componentName, userForSerialNumber});
    }

    @Override
    public boolean equals(Object obj) {
        ComponentUserKey other = (ComponentUserKey) obj;
        return other.component.equals(this.component) && other.user.equals(this.user);
    }

    @Override
    public int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        // Removes every non-digit from the user's string form, so only its digits follow the '#'.
        return component.flattenToString() + "#" + user.toString().replaceAll("\\D+", "");
    }
}
