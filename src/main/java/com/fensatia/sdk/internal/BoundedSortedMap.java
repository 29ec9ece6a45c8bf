/*
 * Sorted map that keeps up to maxSize entries in a key-ordered list of ArrayEntry and puts the
 * rest in a TreeMap overflow. Lookups binary-search the list first and fall back to the overflow.
 * putValue and removeAt keep every overflow key above every list key, and keep the list full while
 * the overflow holds anything. An insert into a full list pushes the list's last entry out, and a
 * removal pulls the smallest overflow entry back in. After makeImmutable, putValue, remove,
 * removeAt, clear, entry setValue and iterator remove all throw UnsupportedOperationException.
 */
package com.fensatia.sdk.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.guard.StringLookup;

class BoundedSortedMap<K extends Comparable, V> extends AbstractMap {
   /**
    * Set by makeImmutable and checked by each mutator and by ArrayEntry.setValue.
    */
   boolean immutable;
   /**
    * Starts as the shared empty list and becomes an ArrayList of capacity maxSize on the first
    * insert; holds at most maxSize entries, ascending by key.
    */
   List<ArrayEntry> sortedList;
   /**
    * Starts as the shared empty map, becomes a TreeMap once the list overflows, and is wrapped
    * read-only by makeImmutable.
    */
   Map<K, V> overflow;
   private final int maxSize;
   private volatile EntrySetView entrySetCache;

   /**
    * The byte argument is ignored; it only selects this public constructor over the private one.
    */
   public BoundedSortedMap(int maxSize, byte unused) {
      this(maxSize);
   }

   private BoundedSortedMap(int maxSize) {
      this.maxSize = maxSize;
      this.sortedList = Collections.emptyList();
      this.overflow = Collections.emptyMap();
   }

   // Binary search over the sorted list; a negative result encodes -(insertion point + 1).
   private int findIndex(K searchKey) {
      int numEntries = this.sortedList.size() - 1;
      if (numEntries >= 0) {
         // Checking the last key first settles appends in one comparison: for keys 10, 20, 30 and
         // search 40, comp is positive and the result is -(2 + 2) = -4, which is insertion point
         // 3.
         int comp = searchKey.compareTo(((ArrayEntry)this.sortedList.get(numEntries)).key);
         if (comp > 0) {
            return -(numEntries + 2);
         }

         if (comp == 0) {
            return numEntries;
         }
      }

      int start;
      // For search 25 over 10, 20, 30: mid 1 gives 25 > 20, so start becomes 2; mid 2 gives 25 <
      // 30, so the upper bound drops to 1; the loop ends and -(2 + 1) = -3 means insertion point
      // 2.
      for(start = 0; start <= numEntries; ) {
         int mid = (start + numEntries) / 2;
         int comp = searchKey.compareTo(((ArrayEntry)this.sortedList.get(mid)).key);
         if (comp < 0) {
            numEntries = mid - 1;
         } else {
            if (comp <= 0) {
               return mid;
            }

            start = mid + 1;
         }
      }

      return -(start + 1);
   }

   private void ensureArrayList() {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      } else {
         // The empty placeholder rejects add, so the first write replaces it; a list that already
         // holds entries is kept.
         if (this.sortedList.isEmpty() && !(this.sortedList instanceof ArrayList)) {
            this.sortedList = new ArrayList(this.maxSize);
         }

      }
   }

   private SortedMap<K, V> treeMap() {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      } else {
         // Same swap for the overflow; the cast on return holds because a non-empty overflow is
         // this TreeMap until makeImmutable, which is rejected above.
         if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
         }

         return (SortedMap)this.overflow;
      }
   }

   public void clear() {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      } else {
         // Only non-empty collections are cleared, so the shared empty placeholders are left
         // untouched.
         if (!this.sortedList.isEmpty()) {
            this.sortedList.clear();
         }

         if (!this.overflow.isEmpty()) {
            this.overflow.clear();
         }

      }
   }

   public boolean containsKey(Object key) {
      Comparable searchKey = (Comparable)key;
      return this.findIndex((K) searchKey) >= 0 || this.overflow.containsKey(searchKey);
   }

   public Set<Entry<K, V>> entrySet() {
      // The view holds no state of its own; it reads and writes straight through this map.
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySetView((byte) 0);
      }

      return this.entrySetCache;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundedSortedMap)) {
         // Other map types fall back to AbstractMap's entry-by-entry comparison.
         return super.equals(other);
      } else {
         BoundedSortedMap boundedSortedMap = (BoundedSortedMap)other;
         int size = this.size();
         if (size != boundedSortedMap.size()) {
            return false;
         } else {
            int arraySize = this.sortedList.size();
            int otherArraySize = boundedSortedMap.sortedList.size();
            // Equal totals with a different split between list and overflow are settled by the
            // generic entry-set comparison.
            if (arraySize != otherArraySize) {
               return this.entrySet().equals(boundedSortedMap.entrySet());
            } else {
               // With the same split, list entries must match pair by pair, which works because
               // both lists are sorted by key.
               for(int i = 0; i < arraySize; ++i) {
                  if (!((Entry)this.sortedList.get(i)).equals((Entry)boundedSortedMap.sortedList.get(i))) {
                     return false;
                  }
               }

               // If nothing overflowed the lists decide alone; otherwise the overflow maps are
               // compared too.
               if (arraySize == size) {
                  return true;
               } else {
                  return this.overflow.equals(boundedSortedMap.overflow);
               }
            }
         }
      }
   }

   public V get(Object key) {
      Comparable searchKey = (Comparable)key;
      // A non-negative index is a hit in the list; otherwise the key can only be in the overflow,
      // which gives null when it is absent.
      int index = this.findIndex((K) searchKey);
      return index >= 0 ? (V)((ArrayEntry)this.sortedList.get(index)).getValue() : (V)this.overflow.get(searchKey);
   }

   public void makeImmutable() {
      if (!this.immutable) {
         // The sorted list is not wrapped; it is guarded through the immutable flag instead.
         this.overflow = (Map)(this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow));
         this.immutable = true;
      }

   }

   public final V putValue(final K key, final V value) {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      } else {
         // An existing list key gets its value replaced and the old value returned; a new key
         // returns null when it goes into the list, or the overflow's put result when it goes
         // there.
         int index = this.findIndex((K) key);
         if (index >= 0) {
            return (V)((ArrayEntry)this.sortedList.get(index)).setValue(value);
         } else {
            this.ensureArrayList();
            int insertionPos = -(index + 1);
            // An insertion point at or past maxSize needs a full list and a key above all list
            // keys: with maxSize 2 and keys 10, 15, key 30 gets -3, insertion point 2, and lands
            // in the overflow.
            if (insertionPos >= this.maxSize) {
               return (V)this.treeMap().put(key, value);
            } else {
               // A full list gives up its largest entry first: with maxSize 2 and keys 10, 20,
               // putting 15 moves 20 to the overflow and leaves 10, 15.
               if (this.sortedList.size() == this.maxSize) {
                  ArrayEntry overflowEntry = (ArrayEntry)this.sortedList.remove(this.maxSize - 1);
                  this.treeMap().put(overflowEntry.key, overflowEntry.getValue());
               }

               this.sortedList.add(insertionPos, new ArrayEntry(key, value));
               return null;
            }
         }
      }
   }

   public int hashCode() {
      // Sums the entry hash codes, the sum Map.hashCode defines, so equal maps hash alike however
      // their entries are split.
      int hashCode = 0;
      int arraySize = this.sortedList.size();

      for(int i = 0; i < arraySize; ++i) {
         hashCode += this.sortedList.get(i).hashCode();
      }

      if (this.overflow.size() > 0) {
         hashCode += this.overflow.hashCode();
      }

      return hashCode;
   }

   public Object put(Object key, Object value) {
      return this.putValue((K) (Comparable)key, (V) value);
   }

   public V remove(Object key) {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      } else {
         Comparable searchKey = (Comparable)key;
         int index = this.findIndex((K) searchKey);
         // A key missed in the list is looked up in the overflow only if the overflow holds
         // anything.
         return index >= 0 ? this.removeAt(index) : (this.overflow.isEmpty() ? null : (V)this.overflow.remove(searchKey));
      }
   }

   public final V removeAt(int index) {
      if (this.immutable) {
         throw new UnsupportedOperationException();
      } else {
         ArrayEntry arrayEntry = (ArrayEntry)this.sortedList.remove(index);
         if (!this.overflow.isEmpty()) {
            // The overflow's first entry has its smallest key, and every overflow key is above
            // every list key, so appending it keeps the list sorted and full.
            Iterator<Entry<K, V>> overflowIt = this.treeMap().entrySet().iterator();
            this.sortedList.add(new ArrayEntry((Entry)overflowIt.next()));
            overflowIt.remove();
         }

         return (V)arrayEntry.getValue();
      }
   }

   public int size() {
      return this.sortedList.size() + this.overflow.size();
   }

   public final class ArrayEntry implements Comparable, Entry<K, V> {
      final K key;
      private V value;

      public ArrayEntry(Entry<K, V> entry) {
         this(entry.getKey(), (V) entry.getValue());
      }

      public ArrayEntry(K key, V value) {
         this.key = key;
         this.value = value;
      }

      public final int compareTo(Object o) {
         ArrayEntry other = (ArrayEntry)o;
         return this.key.compareTo(other.key);
      }

      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof Entry)) {
            return false;
         } else {
            Entry other = (Entry)o;
            // Null-safe key and value equality against any Map.Entry, with hashCode as key hash
            // XOR value hash, as Map.Entry defines, so these entries compare equal to TreeMap
            // entries.
            return (this.key == null ? other.getKey() == null : this.key.equals(other.getKey())) && ((this.value == null) ? other.getValue() == null : this.value.equals(other.getValue()));
         }
      }

      public final K getKey() {
         return key;
      }

      public final V getValue() {
         return value;
      }

      public final int hashCode() {
         return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
      }

      public final V setValue(V newValue) {
         if (BoundedSortedMap.this.immutable) {
            throw new UnsupportedOperationException();
         } else {
            V oldValue = this.value;
            this.value = newValue;
            return oldValue;
         }
      }

      public final String toString() {
         return this.key + StringLookup.get(4612) + this.value;
      }
   }

   /**
    * Every operation delegates to the outer map, so changes show on both sides.
    */
   public final class EntrySetView extends AbstractSet {
      private EntrySetView() {
      }

      public EntrySetView(byte unused) {
         this();
      }

      public final boolean add(Object o) {
         Entry entry = (Entry)o;
         // Only an entry whose key and value pair is not already present is put, which also
         // replaces the value of an existing key.
         if (!this.contains(entry)) {
            BoundedSortedMap.this.putValue((K) (Comparable)entry.getKey(), (V) entry.getValue());
            return true;
         } else {
            return false;
         }
      }

      public final void clear() {
         BoundedSortedMap.this.clear();
      }

      public final boolean contains(Object o) {
         Entry entry = (Entry)o;
         V value = (V) BoundedSortedMap.this.get(entry.getKey());
         Object entryValue = entry.getValue();
         // Values match by identity or by equals, so two nulls match.
         return value == entryValue || value != null && value.equals(entryValue);
      }

      public final Iterator<Entry<K, V>> iterator() {
         return new EntryIterator((byte) 0);
      }

      public final boolean remove(Object o) {
         Entry entry = (Entry)o;
         if (this.contains(entry)) {
            BoundedSortedMap.this.remove(entry.getKey());
            return true;
         } else {
            return false;
         }
      }

      public final int size() {
         return BoundedSortedMap.this.size();
      }
   }

   public final class EntryIterator implements Iterator {
      private int index = -1;
      private boolean canRemove;
      private Iterator<Entry<K, V>> overflowIterator;

      private EntryIterator() {
      }

      public EntryIterator(byte unused) {
         this();
      }

      private Iterator<Entry<K, V>> overflowIterator() {
         if (this.overflowIterator == null) {
            this.overflowIterator = BoundedSortedMap.this.overflow.entrySet().iterator();
         }

         return this.overflowIterator;
      }

      public final boolean hasNext() {
         // The overflow iterator is only created once the list has no further entries.
         return this.index + 1 < BoundedSortedMap.this.sortedList.size() || this.overflowIterator().hasNext();
      }

      public final Object next() {
         this.canRemove = true;
         ++this.index;
         return this.index < BoundedSortedMap.this.sortedList.size() ? (Entry)BoundedSortedMap.this.sortedList.get(this.index) : (Entry)this.overflowIterator().next();
      }

      public final void remove() {
         if (!this.canRemove) {
            throw new IllegalStateException(StringLookup.get(883));
         } else {
            // Cleared before the immutability check, so a second remove without next always throws
            // IllegalStateException.
            this.canRemove = false;
            if (BoundedSortedMap.this.immutable) {
               throw new UnsupportedOperationException();
            } else {
               if (this.index < BoundedSortedMap.this.sortedList.size()) {
                  // removeAt shifts later entries left and may append an overflow entry; stepping
                  // index back makes the next call return the entry that moved into this slot.
                  BoundedSortedMap.this.removeAt(this.index--);
               } else {
                  this.overflowIterator().remove();
               }

            }
         }
      }
   }

   /**
    * Shared stateless singletons for iterating over nothing: next throws NoSuchElementException
    * and remove throws UnsupportedOperationException.
    */
   public static final class EmptyIterators {
      private static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
         public final boolean hasNext() {
            return false;
         }

         public final Object next() {
            throw new NoSuchElementException();
         }

         public final void remove() {
            throw new UnsupportedOperationException();
         }
      };
      private static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
         public final Iterator<Object> iterator() {
            return EmptyIterators.iterator();
         }
      };

      public static Iterator iterator() {
         return EMPTY_ITERATOR;
      }

      public static <T> Iterable<T> iterable() {
         return (Iterable<T>) EMPTY_ITERABLE;
      }
   }
}
