/*
 * Marker interface that adds no methods to those of ListenerBase.
 */
package com.fensatia.sdk.internal;

public interface ChildClickListener extends ListenerBase {}
