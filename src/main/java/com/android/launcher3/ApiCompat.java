/*
 * Static wrappers that forward to platform calls: whether menu shortcuts show with a keyboard,
 * adding a Person to a notification, and a view lookup that throws instead of returning null.
 */
package com.android.launcher3;

import android.app.Notification;
import android.app.Person;
import android.view.View;
import android.view.ViewConfiguration;

public final class ApiCompat {

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void addPerson(Notification.Builder builder,
                                 Person person) {
        builder.addPerson(person);
    }

    public static View findRequiredView(View view, int id) {
        return view.requireViewById(id);
    }
}
