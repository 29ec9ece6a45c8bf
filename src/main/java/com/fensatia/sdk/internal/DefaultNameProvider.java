/*
 * Takes a name from ContentView text, or a fixed looked-up string when that text is null. getName
 * reloads and caches the name, while currentName returns the last cached value.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import app.guard.StringLookup;

public final class DefaultNameProvider implements NameSource {
	@NotNull
	private String cachedName = loadName();

	@NotNull
	@Override
	public final String getName() {
		return cachedName = loadName();
	}

	@NotNull
	@Override
	public final String currentName() {
		return cachedName;
	}

	private static String loadName() {
		String contentName = ContentView.getText().text();
		if (contentName == null) contentName = StringLookup.get(371);
		return contentName;
	}
}
