package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * A set of values, each stored with an int tag in a parallel array.
 */
public final class TaggedValueSet {
	
	/**
	 * The number of tagged values.
	 */
	int count;
	
	/**
	 * The tag of each value, parallel to {@link #objects}.
	 */
	int[] tags;
	
	/**
	 * The values, parallel to {@link #tags}.
	 */
	Object[] objects;
	
	/**
	 * True if the set is modifiable.
	 */
	boolean mutable;

	private static final TaggedValueSet EMPTY = new TaggedValueSet(0, new int[0], new Object[0], false);

	private TaggedValueSet() {
		this(0, new int[8], new Object[8], true);
	}

	public static TaggedValueSet empty() {
		return EMPTY;
	}

	private TaggedValueSet(int size, int[] tagTypes, Object[] values, boolean mutable) {
		this.count = size;
		this.tags = tagTypes;
		this.objects = values;
		this.mutable = mutable;
	}

	public static TaggedValueSet merge(TaggedValueSet lhs, TaggedValueSet rhs) {
		int size = lhs.count + rhs.count;
		int[] tagTypes = Arrays.copyOf(lhs.tags, size);
		System.arraycopy(rhs.tags, 0, tagTypes, lhs.count, rhs.count);
		Object[] values = Arrays.copyOf(lhs.objects, size);
		System.arraycopy(rhs.objects, 0, values, lhs.count, rhs.count);
		return new TaggedValueSet(size, tagTypes, values, true);
	}

	private int memoizedHash = -1;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof TaggedValueSet)) {
			return false;
		}
		final TaggedValueSet other = (TaggedValueSet) obj;
		return count == other.count && Arrays.equals(tags, other.tags)
				&& Arrays.deepEquals(objects, other.objects);
	}

	@Override
	public final int hashCode() {
		int hash = 17;
		hash = 31 * hash + count;
		hash = 31 * hash + Arrays.hashCode(tags);
		hash = 31 * hash + Arrays.deepHashCode(objects);
		return hash;
	}
}
