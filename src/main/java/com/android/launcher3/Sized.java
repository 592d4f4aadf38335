/*
 * Contract for something that reports a size and can be reset.
 */
package com.android.launcher3;

public interface Sized
{
    int size();
    
    void reset();
}
