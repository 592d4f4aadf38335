package com.android.launcher3;

/**
 * Holds the shared error handler.
 */
public final class ErrorSink {
    public static final ErrorHandler errorSink = new ErrorHandler();
}
