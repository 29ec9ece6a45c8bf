/*
 * Joins ContentSource and ContentHolder and adds open, which returns an InputStream.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

public interface OpenableStream
		extends ContentSource,
		ContentHolder {
	InputStream open();
}
