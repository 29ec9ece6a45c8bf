/*
 * Pairs an int id, which is -1 unless one is given, with a non-null ConnectionContextAction. setId
 * can change the id later, and no setter exists for the action.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class Record {
   protected int id;
   protected ConnectionContextAction record;
   /**
    * Re-entry counter that is nonzero while this object's toString is building its text.
    */
   private int inToString;

   public final void setId(int id) {
      this.id = id;
   }

   public final ConnectionContextAction getRecord() {
      return this.record;
   }

   public final String toString() {
      String result;
      // Guards against endless recursion when toString is re-entered
      if (this.inToString == 0) {
         ++this.inToString;
         result = "Record{id=" + this.id + ", record=" + this.record + '}';
         --this.inToString;
      } else {
         // A nested call returns empty text, so a record reached again through its own action adds
         // nothing instead of recursing without end.
         result = "";
      }

      return result;
   }

   public final int getId() {
      return this.id;
   }

   public Record(ConnectionContextAction record) {
      this(-1, record);
   }

   public Record(int id, ConnectionContextAction record) {
      this.inToString = 0;
      this.id = id;
      // A null action is rejected at once with a NullPointerException whose message comes from
      // StringLookup.lookup(232).
      if (record == null) {
         throw new NullPointerException(StringLookup.lookup(232));
      } else {
         this.record = record;
      }
   }
}
