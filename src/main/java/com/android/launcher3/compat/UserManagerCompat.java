/*
 * Wraps the system UserManager. getInstance builds a new wrapper on every call with no caching,
 * and serial-number lookups go straight through to UserManager.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

/** Looks up users through UserManager. */
public final class UserManagerCompat {
    public final UserManager userManager;

    private UserManagerCompat(Context context) {
        this.userManager = context.getSystemService(UserManager.class);
    }

    public static UserManagerCompat getInstance(Context context) {
        return new UserManagerCompat(context);
    }

    /** Null for an unknown serial number. */
    public UserHandle getUserForSerialNumber(long serialNumber) {
        return userManager.getUserForSerialNumber(serialNumber);
    }
}
