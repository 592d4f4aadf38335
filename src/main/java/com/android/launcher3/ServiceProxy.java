/*
 * Passes the remote binder and the descriptor up to BinderProxyBase and adds nothing else.
 */
package com.android.launcher3;

import android.os.IBinder;

/** The proxy that sends a client's calls over the service's binder. */
public final class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
