/*
 * Fixed, insertion-ordered set of four image MIME types shared through a static field.
 */
package com.android.launcher3;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;

public final class SupportedImageTypes
{
    public static final LinkedHashSet mimeTypes;
    
    static {
        final String[] types = { "image/jpeg", "image/webp", "image/heic", "image/heif" };
        // The capacity from mapCapacity(4) holds all four entries without rehashing, and
        // LinkedHashSet keeps them in array order.
        final LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        for (int i = 0; i < 4; i++) {
            set.add(types[i]);
        }
        mimeTypes = set;
    }
}
