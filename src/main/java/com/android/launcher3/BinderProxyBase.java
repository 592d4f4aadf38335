/*
 * Pairs a remote IBinder with its interface descriptor; both are fixed at construction.
 */
package com.android.launcher3;

import android.os.IBinder;

/** The remote binder of a service and the descriptor of its interface. */
public class BinderProxyBase {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
