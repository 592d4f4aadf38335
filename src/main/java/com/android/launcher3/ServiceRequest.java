/*
 * Parcelable wrapper for a Bundle of extras; writing it puts only that Bundle into the parcel.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A request to a service with a Bundle of extras. */
public final class ServiceRequest implements Parcelable {
    public final Bundle extras;

    public ServiceRequest(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final int describeContents() {
        // Zero flags no file descriptors among the contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
