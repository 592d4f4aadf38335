/*
 * Single-method contract: an implementation returns a Chainable from chain().
 */
package com.android.launcher3;

public interface Chainable
{
    Chainable chain();
}
