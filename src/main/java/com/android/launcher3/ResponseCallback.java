package com.android.launcher3;

/**
 * Gets the outcome of an ApiCall: onResponse with a response, or onFailure with the error.
 */
public interface ResponseCallback<T>
{
    void onFailure(final ApiCall<T> call, final Throwable throwable);
    
    void onResponse(final ApiCall<T> call, final ApiResponse<T> response);
}
