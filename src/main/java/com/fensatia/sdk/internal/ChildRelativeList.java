package com.fensatia.sdk.internal;

import app.guard.StringLookup;

/** Implementation of variable-sized buffer of `ChildRelative` elements. */
public final class ChildRelativeList {
    /**
     * This single instance is never written to, because adding to a zero-length buffer always
     * allocates first.
     */
    static final ChildRelative[] EMPTY = {};

    /** Buffer elements array. */
    private ChildRelative[] elements;
    /** Number of real elements. */
    int size;
    /** If true, then `elements` array is owned by someone else. */
    private boolean shared;

    /** Constructor with initial capacity. */
    public ChildRelativeList(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException(StringLookup.lookup(3297));
        }
        // Zero capacity reuses EMPTY instead of allocating.
        this.elements = capacity == 0 ? EMPTY : new ChildRelative[capacity];
        this.size = 0;
        this.shared = false;
    }

    public static ChildRelative[] copyOf(ChildRelative[] xs) {
        // Empty input returns the shared EMPTY instance, not a new array.
        return xs.length > 0
            ? xs.clone()
            : EMPTY;
    }

    /** Default constructor. */
    public ChildRelativeList() {
        this(10);
    }

    /** Get element at given `index`. */
    public final ChildRelative get(int index) {
        // Only the upper bound is checked. A negative index fails on the array access itself.
        if (index >= size)
            throw new ArrayIndexOutOfBoundsException(index + " >= " + size);
        return elements[index];
    }

    /** Return elements as an array, sharing the buffer when it is exactly full. */
    public final ChildRelative[] toArray() {
        if (size == 0)
            return EMPTY;
        // A full buffer is handed out directly and marked shared, so the next add copies instead
        // of writing into the caller's array.
        if (elements.length == size) {
            shared = true;
            return elements;
        }
        ChildRelative[] copy = new ChildRelative[size];
        System.arraycopy(elements, 0, copy, 0, size);
        return copy;
    }

    /** Add `element` to the end of list. */
    public final void add(ChildRelative element) {
        if (element == null)
            throw new NullPointerException("'element' cannot be null");
        if (elements.length < size + 1 || shared) {
            // Growth is about 1.5x: size 10 becomes 10+1+5=16. Math.max keeps at least the current
            // length when copying only because the buffer is shared.
            final ChildRelative[] newArray = new ChildRelative[Math.max(elements.length, size + 1 + ((size + 1) >> 1))];
            System.arraycopy(elements, 0, newArray, 0, size);
            elements = newArray;
            shared = false;
        }
        elements[size] = element;
        size++;
    }
}
