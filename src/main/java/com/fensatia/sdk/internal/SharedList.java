/*
 * Every mutator calls checkMutable before touching items and increments modCount after a
 * successful change, including set, while get and size read straight through. EMPTY is one shared
 * instance, frozen in the static block, and empty() hands it out cast to whatever element type the
 * caller asks for.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * List backed by an {@link ArrayList}; copies are made with a given minimum capacity.
 */
public final class SharedList<E> extends GuardedList<E> implements ListTypes.CopyableList<E> {

    private static final SharedList<Object> EMPTY = new SharedList<>();

    static {
        EMPTY.freeze();
    }

    private final List<E> items;

    public SharedList() {
        this(new ArrayList<>(10));
    }

    private SharedList( List<E> list) {
        this.items =  list;
    }

    public static <E> SharedList<E> empty() {
        return (SharedList<E>) EMPTY;
    }

    @Override
    public ListTypes.CopyableList copyWithCapacity(int minimumCapacity) {
        // The new capacity must hold every current element: with size 5, a capacity of 5 or more
        // is accepted, and 4 throws IllegalArgumentException.
        if (minimumCapacity < size()) throw new IllegalArgumentException();
        List<E> newItems = new ArrayList<>(minimumCapacity);
        // The copy gets its own ArrayList, so later adds or removes on either list leave the other
        // alone, though the elements themselves are shared.
        newItems.addAll(items);
        return new SharedList<>(newItems);
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        // modCount is incremented only after items.add returns, so an index out of range leaves it
        // unchanged.
        items.add(index, element);
        modCount++;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        final E oldValue = items.remove(index);
        modCount++;
        return oldValue;
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        final E oldValue = items.set(index, element);
        modCount++;
        return oldValue;
    }

    @Override
    public int size() {
        return items.size();
    }
}
