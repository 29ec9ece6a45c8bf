/*
 * FieldDescriptor-keyed bounded map whose makeImmutable first wraps the List value of every
 * repeated field in an unmodifiable list, in both the sorted list and the overflow, then freezes
 * the map through the parent.
 */
package com.fensatia.sdk.internal;

import java.util.Collections;
import java.util.List;

final class ImmutableBoundedMap extends BoundedSortedMap<FieldSet.FieldDescriptor, Object> {
   public ImmutableBoundedMap(int maxSize) {
      super(maxSize, (byte) 0);
   }

   public final void makeImmutable() {
      if (!this.immutable) {

         for(int i = 0; i < this.sortedList.size(); ++i) {
            Entry<FieldSet.FieldDescriptor, Object> arrayEntry = this.sortedList.get(i);
            if (((FieldSet.FieldDescriptor)arrayEntry.getKey()).isRepeated()) {
               // A repeated field whose value is not a List throws ClassCastException here.
               arrayEntry.setValue(Collections.unmodifiableList((List<?>) arrayEntry.getValue()));
            }
         }

         // The shared empty iterable skips the loop when nothing overflowed.
         Iterable<Entry<FieldSet.FieldDescriptor, Object>> entries = this.overflow.isEmpty() ? EmptyIterators.iterable() : this.overflow.entrySet();
         for (Object o : entries) {
            Entry<FieldSet.FieldDescriptor, Object> overflowEntry = (Entry<FieldSet.FieldDescriptor, Object>) o;
            if (((FieldSet.FieldDescriptor) overflowEntry.getKey()).isRepeated()) {
               overflowEntry.setValue(Collections.unmodifiableList((List<?>) overflowEntry.getValue()));
            }
         }
      }

      // Runs even when the map is already immutable, where the parent does nothing.
      super.makeImmutable();
   }

   public final Object put(Object key, Object value) {
      return super.putValue((FieldSet.FieldDescriptor)key, value);
   }
}
