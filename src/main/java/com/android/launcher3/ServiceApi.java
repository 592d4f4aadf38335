package com.android.launcher3;

/** A remote service API and its clients. */
public final class ServiceApi {
    /** A client connected to the service. */
    public interface Client {}
}
