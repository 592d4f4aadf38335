/*
 * Gives the current text colour as an int, which TintedDrawable reads on every draw.
 */
package com.android.launcher3;

/** Something that shows text in a colour. */
public interface TextContainer {
    int getCurrentTextColor();
}
