package com.fensatia.sdk.internal;

/**
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
public final class LocationPermissionCallback extends RuntimeException
{
	public LocationPermissionCallback(final String msg)
	{
		super(msg);
	}

}
