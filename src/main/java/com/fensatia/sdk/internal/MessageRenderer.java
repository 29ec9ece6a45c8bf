/*
 * Takes a non-null push message and returns its non-null PushMessageType.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import com.fensatia.sdk.push.PushMessageType;

public interface MessageRenderer {
	@NotNull
	PushMessageType render(@NotNull com.fensatia.sdk.push.PushMessage payload);
}
