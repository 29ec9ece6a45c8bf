/*
 * Declares an empty abstract base type with no members.
 */
package com.fensatia.sdk.internal;

public abstract class DisconnectFailure
{
}
