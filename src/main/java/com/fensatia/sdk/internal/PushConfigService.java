/*
 * Generic ordered list with chainable add and remove. remove drops only the first equal item, and
 * duplicates are kept.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushConfigService<T> {

	private final List<T> items = new ArrayList<>();

	public final PushConfigService<T> add(T item) {
		items.add(item);
		return this;
	}

    public PushConfigService<T> remove(T item) {
		items.remove(item);
		return this;
	}

    public List<T> getItems() {
		// This is a read-only view, so later add and remove calls show through it.
		return Collections.unmodifiableList(items);
	}
}
