/*
 * Declares a Handle whose refresh can fail with IllegalArgumentException or IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface SelectionFromTop extends Handle {
    void refresh() throws IllegalArgumentException, IOException;
}
