package com.android.launcher3;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets the outcome of a Call: onResponse with a response, or onFailure with the error.
 */
public interface ResponseCallback<T>
{
    void onFailure(final Call<T> call, final Throwable throwable);
    
    void onResponse(final Call<T> call, final Response<T> response);
}
