/*
 * Animation registry entry that can also hand out its animation handle.
 */
package com.android.launcher3;

public interface AnimationSource extends AnimationRegistry.Entry
{
    AnimationHandle getAnimation();
}
