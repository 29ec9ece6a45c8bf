/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package com.fensatia.sdk.internal;

public final class MalformedMessageException extends RuntimeException
{
	public MalformedMessageException(final String msg)
	{
		super(msg);
	}

}
