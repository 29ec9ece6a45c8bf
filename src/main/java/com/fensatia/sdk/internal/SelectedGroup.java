/*
 * Declares a Sized and Tagged group that can open its content as a stream and report an int title.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public interface SelectedGroup extends Sized, Tagged {
    InputStream openStream() throws IOException;
    int getTitle();
}
