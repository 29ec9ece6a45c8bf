/*
 * Mutable holder for two strings, read and written through its public fields.
 */
package com.fensatia.sdk.internal;

public final class StringPair
{
	public String first;
	public String second;
}
