/*
 * Adds no members to TaskRunner; it only names a distinct type.
 */
package com.fensatia.sdk.internal;

public interface CallbackRunner extends TaskRunner{
}
