package com.fensatia.sdk.internal;

import app.guard.StringLookup;

/**
 * Fields initialise in declaration order, so each parent must be declared above its children.
 */
public interface Oids {
   /**
    * Every other identifier here descends from this root by appending arcs.
    */
   Oid ROOT = new Oid(StringLookup.lookup(2394));
   /**
    * Each child is its parent plus one arc, so ROOT_2_1 is ROOT, then 2, then 1.
    */
   Oid ROOT_2 = new Oid(ROOT, "2");
   Oid ROOT_2_1 = new Oid(ROOT_2, "1");
   Oid ROOT_2_2 = new Oid(ROOT_2, "2");
   Oid ROOT_2_3 = new Oid(ROOT_2, "3");
   Oid ROOT_2_4 = new Oid(ROOT_2, "4");
   Oid ROOT_2_5 = new Oid(ROOT_2, "5");
   Oid ROOT_2_6 = new Oid(ROOT_2, "6");
   Oid ROOT_2_7 = new Oid(ROOT_2, "7");
   Oid ROOT_2_8 = new Oid(ROOT_2, "8");
   Oid ROOT_2_9 = new Oid(ROOT_2, "9");
   Oid ROOT_2_10 = new Oid(ROOT_2, "10");
   Oid ROOT_2_11 = new Oid(ROOT_2, "11");
   Oid ROOT_2_12 = new Oid(ROOT_2, "12");
   Oid ROOT_2_13 = new Oid(ROOT_2, "13");
   Oid ROOT_2_14 = new Oid(ROOT_2, "14");
   Oid ROOT_2_15 = new Oid(ROOT_2, "15");
   Oid ROOT_2_16 = new Oid(ROOT_2, "16");
   Oid ROOT_2_17 = new Oid(ROOT_2, "17");
   Oid ROOT_2_18 = new Oid(ROOT_2, "18");
   Oid ROOT_2_19 = new Oid(ROOT_2, "19");
   Oid ROOT_2_20 = new Oid(ROOT_2, "20");
   Oid ROOT_1 = new Oid(ROOT, "1");
   Oid ROOT_1_1 = new Oid(ROOT_1, "1");
   Oid ROOT_1_2 = new Oid(ROOT_1, "2");
   Oid ROOT_1_3 = new Oid(ROOT_1, "3");
   Oid ROOT_1_4 = new Oid(ROOT_1, "4");
   Oid ROOT_1_5 = new Oid(ROOT_1, "5");
   Oid ROOT_1_6 = new Oid(ROOT_1, "6");
   Oid ROOT_1_7 = new Oid(ROOT_1, "7");
   Oid ROOT_1_8 = new Oid(ROOT_1, "8");
   /**
    * Arcs 9 to 20 are not defined under ROOT_1, nor 29 to 40 further down.
    */
   Oid ROOT_1_21 = new Oid(ROOT_1, "21");
   Oid ROOT_1_22 = new Oid(ROOT_1, "22");
   Oid ROOT_1_23 = new Oid(ROOT_1, "23");
   Oid ROOT_1_24 = new Oid(ROOT_1, "24");
   Oid ROOT_1_25 = new Oid(ROOT_1, "25");
   Oid ROOT_1_26 = new Oid(ROOT_1, "26");
   Oid ROOT_1_27 = new Oid(ROOT_1, "27");
   Oid ROOT_1_28 = new Oid(ROOT_1, "28");
   Oid ROOT_1_41 = new Oid(ROOT_1, "41");
   Oid ROOT_1_42 = new Oid(ROOT_1, "42");
   Oid ROOT_1_43 = new Oid(ROOT_1, "43");
   Oid ROOT_1_44 = new Oid(ROOT_1, "44");
   Oid ROOT_1_45 = new Oid(ROOT_1, "45");
   Oid ROOT_1_46 = new Oid(ROOT_1, "46");
   Oid ROOT_1_47 = new Oid(ROOT_1, "47");
   Oid ROOT_1_48 = new Oid(ROOT_1, "48");
   Oid ROOT_3 = new Oid(ROOT, "3");
   /**
    * EMCERT is the same object as ROOT_3, and the ROOT_3 children below are built from it.
    */
   Oid EMCERT = ROOT_3;
   Oid ROOT_3_1 = new Oid(EMCERT, "1");
   Oid ROOT_3_2 = new Oid(EMCERT, "2");
   Oid ROOT_3_3 = new Oid(EMCERT, "3");
   Oid ROOT_3_4 = new Oid(EMCERT, "4");
   Oid ROOT_3_5 = new Oid(EMCERT, "5");
   Oid ROOT_3_6 = new Oid(EMCERT, "6");
   Oid ROOT_3_7 = new Oid(EMCERT, "7");
   Oid ROOT_3_8 = new Oid(EMCERT, "8");
   Oid ROOT_3_9 = new Oid(EMCERT, "9");
   Oid ROOT_3_10 = new Oid(EMCERT, "10");
   Oid ROOT_3_11 = new Oid(EMCERT, "11");
   Oid ROOT_3_12 = new Oid(EMCERT, "12");
   Oid ROOT_3_13 = new Oid(EMCERT, "13");
   Oid ROOT_3_14 = new Oid(EMCERT, "14");
   Oid ROOT_3_15 = new Oid(EMCERT, "15");
   Oid ROOT_3_16 = new Oid(EMCERT, "16");
}
