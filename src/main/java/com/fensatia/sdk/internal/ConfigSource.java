/*
 * Describes one push configuration entry by its type, key and value, plus an enabled flag.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import com.fensatia.sdk.push.config.PushConfigType;

public interface ConfigSource {
	@NotNull
	PushConfigType getType();

	@NotNull
	String getValue();

	@NotNull
	String getKey();

	boolean isEnabled();
}
