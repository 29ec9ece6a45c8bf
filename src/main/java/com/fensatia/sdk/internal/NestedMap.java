/*
 * Represents a map value backed by a StoredValue delegate, and takes its equality, hash and text
 * from the value that getValue resolves from that delegate. NestedIterator walks map entries and
 * wraps each entry holding a NestedMap in a NestedMapEntry, so callers see the resolved value
 * rather than the NestedMap itself. Removal passes straight through to the underlying iterator.
 * NestedMapEntry.setValue accepts only StoredValue arguments and hands them to the wrapped
 * NestedMap.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;
import java.util.Map;

import app.guard.StringLookup;

public final class NestedMap extends ValueField {
   StoredValue delegate = null;

   @Override
   public final boolean equals(Object other) {
      return this.getValue(this.delegate).equals(other);
   }

   @Override
   public final int hashCode() {
      return this.getValue(this.delegate).hashCode();
   }

   @Override
   public final String toString() {
      return this.getValue(this.delegate).toString();
   }

   // Iterates map entries, wrapping those whose value is a NestedMap so the resolved value is exposed.
   public static final class NestedIterator<K> implements Iterator {
      private Iterator<Map.Entry<K, Object>> entries;

      public NestedIterator(Iterator<Map.Entry<K, Object>> entries) {
         this.entries = entries;
      }

      @Override
      public final boolean hasNext() {
         return this.entries.hasNext();
      }

      @Override
      public final Object next() {
         Map.Entry entry = this.entries.next();
         // Entries with any other value, including null, pass through unchanged, and the byte
         // argument only selects the public constructor.
         return !(entry.getValue() instanceof NestedMap) ? entry : new NestedMapEntry(entry, (byte)0);
      }

      @Override
      public final void remove() {
         this.entries.remove();
      }
   }

   public static final class NestedMapEntry<K> implements Map.Entry<K, Object> {
      private Map.Entry<K, NestedMap> wrapped;

      private NestedMapEntry(Map.Entry<K, NestedMap> wrapped) {
         this.wrapped = wrapped;
      }

      public NestedMapEntry(Map.Entry entry, byte unused) {
         this(entry);
      }

      @Override
      public final K getKey() {
         return this.wrapped.getKey();
      }

      @Override
      public final Object getValue() {
         NestedMap value = this.wrapped.getValue();
         // A null NestedMap in the entry yields null rather than an exception.
         return value == null ? null : value.getValue(value.delegate);
      }

      @Override
      public final Object setValue(Object value) {
         if (!(value instanceof StoredValue)) {
            throw new IllegalArgumentException(StringLookup.get(3268));
         } else {
            return this.wrapped.getValue().setValue((StoredValue)value);
         }
      }
   }
}
