/*
 * Pairs a binder with an interface descriptor. Each getService call builds a new ServiceProxy from
 * the binder held by the superclass and this descriptor.
 */
package com.android.launcher3;

import android.os.IBinder;

/** The client of one service interface, named by its descriptor. */
public final class ServiceClientImpl extends BaseServiceClient {
    public final String descriptor;

    public ServiceClientImpl(IBinder binder, String descriptor) {
        super(binder);
        this.descriptor = descriptor;
    }

    @Override
    public final ServiceProxy getService() {
        return new ServiceProxy(binder, descriptor);
    }
}
