/*
 * Base for lists that can be made read-only. Each mutating method checks the mutable flag and then
 * defers to AbstractList, whose default add, set and remove still throw unless a subclass
 * overrides them. freeze works one way only, because nothing sets the flag back. checkMutable lets
 * subclasses guard their own mutators the same way.
 */
package com.fensatia.sdk.internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class GuardedList<E>
		extends AbstractList<E>
		implements ListSupport.FreezableList<E> {
	private boolean mutable = true;

	public GuardedList() {
	}

	@Override
	public final void freeze() {
		this.mutable = false;
	}

	@Override
	public final boolean isMutable() {
		return this.mutable;
	}

	@Override
	public void add(int n, E e) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		super.add(n, e);
	}

	@Override
	public boolean add(E e) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.add(e);
	}

	@Override
	public boolean addAll(int n, Collection<? extends E> collection) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.addAll(n, collection);
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.addAll(collection);
	}

	@Override
	public void clear() {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		super.clear();
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof List)) {
			return false;
		}
		// Lists without RandomAccess fall back to AbstractList's iterator comparison; RandomAccess
		// lists are compared by size and then index by index.
		if (!(object instanceof RandomAccess)) {
			return super.equals(object);
		}
		List list = (List) object;
		int n = this.size();
		if (n != list.size()) {
			return false;
		}
		int x = 0;
		while (x < n) {
			// A null element in this list throws NullPointerException here, and likewise in
			// hashCode.
			if (!(object = this.get(x)).equals(list.get(x))) {
				return false;
			}
			x++;
		}
		return true;
	}

	public final void checkMutable() {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public int hashCode() {
		int n = this.size();
		// Follows the List hash formula: for [a, b] it gives 31 * (31 + a.hashCode()) +
		// b.hashCode(), and for an empty list it gives 1.
		int x = 1;
		int n2 = 0;
		while (n2 < n) {
			x = 31 * x + this.get(n2).hashCode();
			++n2;
		}
		return x;
	}

	@Override
	public boolean remove(Object object) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.remove(object);
	}

	@Override
	public E remove(int n) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.remove(n);
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.retainAll(collection);
	}

	@Override
	public E set(int n, E e) {
		if (!this.mutable) {
			throw new UnsupportedOperationException();
		}
		return super.set(n, e);
	}
}
