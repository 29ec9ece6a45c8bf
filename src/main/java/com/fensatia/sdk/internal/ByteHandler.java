/*
 * Declares a handler that receives byte arrays to read and write.
 */
package com.fensatia.sdk.internal;

public interface ByteHandler {
	
	public void read(byte[] data);
	
	public void write(byte[] data);
	
}
