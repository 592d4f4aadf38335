/*
 * Holds one snapshot for a cache directory behind the instance lock. close and openSnapshot both
 * synchronize on this, so once close sets the flag, openSnapshot throws instead of handing out the
 * snapshot that close just shut.
 */
package com.android.launcher3;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RealDiskCache extends DiskCache {
    public final DiskCache.FileSystem fileSystem;
    public boolean closed;
    public Snapshot snapshot;

    public RealDiskCache(Snapshot snapshot, File directory, DiskCache.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
        this.snapshot = snapshot;
        // The fields are set before this check throws, but a rejected object never reaches the
        // caller.
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException("cacheDirectory must be a directory.");
        }
    }

    @Override
    public final DiskCache.FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final void close() {
        synchronized (this) {
            this.closed = true;
            Snapshot snapshot = this.snapshot;
            if (snapshot != null) {
                Closeables.closeQuietly(snapshot);
            }
        }
    }

    @Override
    public final Snapshot openSnapshot() {
        synchronized (this) {
            // Every call returns the same held snapshot; nothing is reopened per call.
            if (!this.closed) {
                Snapshot current;
                if ((current = this.snapshot) != null) {
                    return current;
                }
                // No snapshot available: the null check always fails here.
                Intrinsics.checkNotNull(null);
                throw null;
            } else {
                throw new IllegalStateException("closed");
            }
        }
    }
}
