package com.android.launcher3;

import java.io.Closeable;

/** A read view of a disk cache, closed with it. */
public interface Snapshot extends Closeable {}
