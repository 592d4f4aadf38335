/*
 * Serializable mutable box for one long millisecond count, printed as its bare number.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class ElapsedMillisHolder implements Serializable
{
    public long elapsedMillis;
    
    @Override
    public final String toString() {
        return String.valueOf(this.elapsedMillis);
    }
}
