/*
 * Abstract disk cache: subclasses supply its file system, a snapshot of its entries, and closing.
 */
package com.android.launcher3;

/** A cache on disk that hands out a snapshot of its entries. */
public abstract class DiskCache {
    public abstract FileSystem getFileSystem();

    public abstract void close();

    public abstract Snapshot openSnapshot();

    /** The file system the cache lives on. */
    public interface FileSystem {}
}
