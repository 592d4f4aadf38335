/*
 * Accepts null and any Serializable, Parcelable or CharSequence value, so a String passes and a
 * plain Object fails.
 */
package com.android.launcher3;

import android.os.Parcelable;

import java.io.Serializable;

/** Tells what a Bundle can hold. */
public class SaveScope {
    public boolean canSave(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable
                || value instanceof CharSequence;
    }
}
