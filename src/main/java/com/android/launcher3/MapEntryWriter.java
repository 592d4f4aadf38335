/*
 * Encodes a Map.Entry by writing its key under MapEntryFields.KEY and then its value under
 * MapEntryFields.VALUE.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.Map;

public final class MapEntryWriter implements ValueEncoder
{
    @Override
    public final void write(final Object value, final Object output) throws IOException {
        // Both casts throw ClassCastException on other types.
        final Map.Entry entry = (Map.Entry)value;
        final FieldWriter writer = (FieldWriter)output;
        writer.add(MapEntryFields.KEY, entry.getKey());
        writer.add(MapEntryFields.VALUE, entry.getValue());
    }
}
