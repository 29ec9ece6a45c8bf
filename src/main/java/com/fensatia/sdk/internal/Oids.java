/*
 * Constant object identifiers arranged as a tree under a single ROOT, whose value comes from
 * StringLookup.lookup(2394). Every constant except ROOT and EMCERT is built from its parent
 * constant and one arc string. ROOT_2_5, for example, comes from ROOT_2 and "5", and ROOT_2 comes
 * from ROOT and "2". There are three branches: arc 2 has children 1 to 20; arc 1 has children 1 to
 * 8, 21 to 28 and 41 to 48; arc 3 has children 1 to 16.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public interface Oids {
   /**
    * Every other constant derives from this one, so changing the lookup argument moves the whole
    * tree.
    */
   ObjectIdentifier ROOT = new ObjectIdentifier(StringLookup.lookup(2394));
   /**
    * Interface fields are implicitly public static final and are set in the order they are
    * declared. A parent must therefore be declared above its children. A child declared before its
    * parent would see a null parent when it is built.
    */
   ObjectIdentifier ROOT_2 = new ObjectIdentifier(ROOT, "2");
   ObjectIdentifier ROOT_2_1 = new ObjectIdentifier(ROOT_2, "1");
   ObjectIdentifier ROOT_2_2 = new ObjectIdentifier(ROOT_2, "2");
   ObjectIdentifier ROOT_2_3 = new ObjectIdentifier(ROOT_2, "3");
   ObjectIdentifier ROOT_2_4 = new ObjectIdentifier(ROOT_2, "4");
   ObjectIdentifier ROOT_2_5 = new ObjectIdentifier(ROOT_2, "5");
   ObjectIdentifier ROOT_2_6 = new ObjectIdentifier(ROOT_2, "6");
   ObjectIdentifier ROOT_2_7 = new ObjectIdentifier(ROOT_2, "7");
   ObjectIdentifier ROOT_2_8 = new ObjectIdentifier(ROOT_2, "8");
   ObjectIdentifier ROOT_2_9 = new ObjectIdentifier(ROOT_2, "9");
   ObjectIdentifier ROOT_2_10 = new ObjectIdentifier(ROOT_2, "10");
   ObjectIdentifier ROOT_2_11 = new ObjectIdentifier(ROOT_2, "11");
   ObjectIdentifier ROOT_2_12 = new ObjectIdentifier(ROOT_2, "12");
   ObjectIdentifier ROOT_2_13 = new ObjectIdentifier(ROOT_2, "13");
   ObjectIdentifier ROOT_2_14 = new ObjectIdentifier(ROOT_2, "14");
   ObjectIdentifier ROOT_2_15 = new ObjectIdentifier(ROOT_2, "15");
   ObjectIdentifier ROOT_2_16 = new ObjectIdentifier(ROOT_2, "16");
   ObjectIdentifier ROOT_2_17 = new ObjectIdentifier(ROOT_2, "17");
   ObjectIdentifier ROOT_2_18 = new ObjectIdentifier(ROOT_2, "18");
   ObjectIdentifier ROOT_2_19 = new ObjectIdentifier(ROOT_2, "19");
   ObjectIdentifier ROOT_2_20 = new ObjectIdentifier(ROOT_2, "20");
   /**
    * This branch skips arcs 9 to 20 and 29 to 40; only the listed arcs have constants.
    */
   ObjectIdentifier ROOT_1 = new ObjectIdentifier(ROOT, "1");
   ObjectIdentifier ROOT_1_1 = new ObjectIdentifier(ROOT_1, "1");
   ObjectIdentifier ROOT_1_2 = new ObjectIdentifier(ROOT_1, "2");
   ObjectIdentifier ROOT_1_3 = new ObjectIdentifier(ROOT_1, "3");
   ObjectIdentifier ROOT_1_4 = new ObjectIdentifier(ROOT_1, "4");
   ObjectIdentifier ROOT_1_5 = new ObjectIdentifier(ROOT_1, "5");
   ObjectIdentifier ROOT_1_6 = new ObjectIdentifier(ROOT_1, "6");
   ObjectIdentifier ROOT_1_7 = new ObjectIdentifier(ROOT_1, "7");
   ObjectIdentifier ROOT_1_8 = new ObjectIdentifier(ROOT_1, "8");
   ObjectIdentifier ROOT_1_21 = new ObjectIdentifier(ROOT_1, "21");
   ObjectIdentifier ROOT_1_22 = new ObjectIdentifier(ROOT_1, "22");
   ObjectIdentifier ROOT_1_23 = new ObjectIdentifier(ROOT_1, "23");
   ObjectIdentifier ROOT_1_24 = new ObjectIdentifier(ROOT_1, "24");
   ObjectIdentifier ROOT_1_25 = new ObjectIdentifier(ROOT_1, "25");
   ObjectIdentifier ROOT_1_26 = new ObjectIdentifier(ROOT_1, "26");
   ObjectIdentifier ROOT_1_27 = new ObjectIdentifier(ROOT_1, "27");
   ObjectIdentifier ROOT_1_28 = new ObjectIdentifier(ROOT_1, "28");
   ObjectIdentifier ROOT_1_41 = new ObjectIdentifier(ROOT_1, "41");
   ObjectIdentifier ROOT_1_42 = new ObjectIdentifier(ROOT_1, "42");
   ObjectIdentifier ROOT_1_43 = new ObjectIdentifier(ROOT_1, "43");
   ObjectIdentifier ROOT_1_44 = new ObjectIdentifier(ROOT_1, "44");
   ObjectIdentifier ROOT_1_45 = new ObjectIdentifier(ROOT_1, "45");
   ObjectIdentifier ROOT_1_46 = new ObjectIdentifier(ROOT_1, "46");
   ObjectIdentifier ROOT_1_47 = new ObjectIdentifier(ROOT_1, "47");
   ObjectIdentifier ROOT_1_48 = new ObjectIdentifier(ROOT_1, "48");
   ObjectIdentifier ROOT_3 = new ObjectIdentifier(ROOT, "3");
   /**
    * EMCERT is a second name for the same object as ROOT_3, not a new identifier. The children
    * below are built from it, so they hang under ROOT_3.
    */
   ObjectIdentifier EMCERT = ROOT_3;
   ObjectIdentifier ROOT_3_1 = new ObjectIdentifier(EMCERT, "1");
   ObjectIdentifier ROOT_3_2 = new ObjectIdentifier(EMCERT, "2");
   ObjectIdentifier ROOT_3_3 = new ObjectIdentifier(EMCERT, "3");
   ObjectIdentifier ROOT_3_4 = new ObjectIdentifier(EMCERT, "4");
   ObjectIdentifier ROOT_3_5 = new ObjectIdentifier(EMCERT, "5");
   ObjectIdentifier ROOT_3_6 = new ObjectIdentifier(EMCERT, "6");
   ObjectIdentifier ROOT_3_7 = new ObjectIdentifier(EMCERT, "7");
   ObjectIdentifier ROOT_3_8 = new ObjectIdentifier(EMCERT, "8");
   ObjectIdentifier ROOT_3_9 = new ObjectIdentifier(EMCERT, "9");
   ObjectIdentifier ROOT_3_10 = new ObjectIdentifier(EMCERT, "10");
   ObjectIdentifier ROOT_3_11 = new ObjectIdentifier(EMCERT, "11");
   ObjectIdentifier ROOT_3_12 = new ObjectIdentifier(EMCERT, "12");
   ObjectIdentifier ROOT_3_13 = new ObjectIdentifier(EMCERT, "13");
   ObjectIdentifier ROOT_3_14 = new ObjectIdentifier(EMCERT, "14");
   ObjectIdentifier ROOT_3_15 = new ObjectIdentifier(EMCERT, "15");
   ObjectIdentifier ROOT_3_16 = new ObjectIdentifier(EMCERT, "16");
}
