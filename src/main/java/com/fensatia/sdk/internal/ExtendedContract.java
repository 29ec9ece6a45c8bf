/*
 * Adds no members to BaseContract; it only names a distinct type.
 */
package com.fensatia.sdk.internal;

public interface ExtendedContract extends BaseContract {
}
