/*
 * Base for service clients: keeps the IBinder it was built with, and subclasses supply the service
 * proxy through getService.
 */
package com.android.launcher3;

import android.os.IBinder;

/** A client bound to a service's IBinder. */
public abstract class BaseServiceClient implements ServiceApi.Client {
    public final IBinder binder;

    public BaseServiceClient(IBinder binder) {
        this.binder = binder;
    }

    public abstract BinderProxyBase getService();
}
