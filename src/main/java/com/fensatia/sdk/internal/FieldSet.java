package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import app.guard.L;

/**
 * Maps field descriptors to values: a repeated field holds a List, any other field holds a single
 * value checked against the descriptor's type.
 */
final class FieldSet<FieldDescriptorType extends FieldSet.FieldDescriptor<FieldDescriptorType>> {

    public interface FieldDescriptor<T extends FieldSet.FieldDescriptor<T>>
            extends Comparable<T> {
        boolean isRepeated();
        WireFormat.FieldType getLiteType();
    }

    /** A map of fields. */
    final BoundedSortedMap<FieldDescriptorType, Object> fields;

    /**
     * Set to true once a message value has been stored. Copied by {@link #clone()}.
     */
    boolean hasMessageValue = false;

    public static <T extends FieldSet.FieldDescriptor<T>> FieldSet<T> newFieldSet() {
        return new FieldSet<T>();
    }

    /**
     * Shared empty instance, built through the byte constructor so its map is immutable from the
     * start.
     */
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet((byte) 0);

    /**
     * Internal helper to complete typechecking and single value assignment of a field.
     */
    private void setField(FieldDescriptorType descriptor, Object value) {
        List newList = null;
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException(
                        "Wrong object type used with protocol message reflection.");
            }

            // The caller's list is copied into a fresh ArrayList, so later changes to that list do
            // not reach this set; every element is then type-checked.
            newList = new ArrayList();
            newList.addAll((List) value);
            for (Object element : newList) {
                verifyType(descriptor.getLiteType(), element);
            }
            value = newList;
        } else {
            verifyType(descriptor.getLiteType(), value);
        }

        // Only the stored value itself is tested, so a repeated field holding message elements is
        // a List and does not set the flag.
        if (value instanceof MessageLite) {
            hasMessageValue = true;
        }

        fields.put(descriptor, value);
    }

    /** Whether the field map has been made immutable. */
    private boolean initialized;


    /** Construct a new FieldSet. */
    @SuppressWarnings("unchecked")
    private FieldSet() {
        this.fields = (BoundedSortedMap<FieldDescriptorType, Object>) (BoundedSortedMap) new ImmutableBoundedMap(16);
    }

    /** Construct an empty FieldSet. This is only used to initialize DEFAULT_INSTANCE. */
    @SuppressWarnings("unchecked")
    private FieldSet(final byte unused) {
        // Zero-size map that is made immutable at once; initialized is still false here, so the
        // branch always runs.
        fields = (BoundedSortedMap<FieldDescriptorType, Object>) (BoundedSortedMap) new ImmutableBoundedMap(0);
        if (!initialized) {
            fields.makeImmutable();
            initialized = true;
        }
    }

    /**
     * Null is rejected for every type. The value must match the Java type exactly, so a Long for
     * an INT field fails. ENUM accepts an Integer or an EnumLite. BYTE_STRING accepts a
     * ByteString or a byte[]. A type not listed here always fails.
     */
    private static void verifyType(final WireFormat.FieldType type, final Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        boolean isValid = false;
        switch (type.getJavaType()) {
            case INT:
                isValid = value instanceof Integer;
                break;
            case LONG:
                isValid = value instanceof Long;
                break;
            case FLOAT:
                isValid = value instanceof Float;
                break;
            case DOUBLE:
                isValid = value instanceof Double;
                break;
            case BOOLEAN:
                isValid = value instanceof Boolean;
                break;
            case STRING:
                isValid = value instanceof String;
                break;
            case BYTE_STRING:
                isValid = value instanceof com.google.protobuf.ByteString || value instanceof byte[];
                break;
            case ENUM:
                isValid = value instanceof Integer || value instanceof Internal.EnumLite;
                break;
            case MESSAGE:
                isValid = value instanceof GeneratedMessageLite || value instanceof MessageLite;
                break;
        }
        if (!isValid) {
            throw new IllegalArgumentException(L.a(534));
        }
    }


    /** Clones the FieldSet. The returned FieldSet will be mutable. */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Entries go back through setField, so each one is checked again and repeated lists get
        // new list objects; the elements themselves are shared with the original.
        final FieldSet clone = new FieldSet();
        for (int i = 0; i < fields.sortedList.size(); i++) {
            final Map.Entry entry = fields.sortedList.get(i);
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        final BoundedSortedMap<FieldDescriptorType, Object> map = fields;
        // Overflow entries are copied too; an empty overflow map is replaced by the shared empty
        // iterable.
        for (final Map.Entry entry : map.overflow.isEmpty()
                ? BoundedSortedMap.EmptyIterators.<Map.Entry<FieldDescriptorType, Object>>iterable() : map.overflow.entrySet()) {
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }

        // Copied as is, because setField sets the flag only for message values it sees now and
        // never clears it.
        clone.hasMessageValue = hasMessageValue;

        return clone;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }

        final FieldSet otherFieldSet = (FieldSet) other;
        // Equality and hash depend only on the map; hasMessageValue plays no part.
        return fields.equals(otherFieldSet.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
