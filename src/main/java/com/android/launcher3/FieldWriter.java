/*
 * Builds a JSON object field by field; add returns the writer, so calls chain.
 */
package com.android.launcher3;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** Writes named fields into a JSON object. */
public final class FieldWriter {
    public final JSONObject json = new JSONObject();

    public final FieldWriter add(String field, Object value) throws IOException {
        try {
            json.put(field, value);
        } catch (JSONException e) {
            // JSON errors, such as a NaN value or a null name, reach callers as IOException.
            throw new IOException(e);
        }
        return this;
    }
}
