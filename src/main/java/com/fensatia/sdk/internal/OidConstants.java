/*
 * Declares a fixed tree of ObjectIdentifier constants. One subtree hangs off a root whose string
 * comes from L.a, and the rest start from fully written dotted identifiers. Each constant other
 * than a base is built from an already declared parent plus one or more arcs, so its name spells
 * its path. All are created when the interface is first initialized. A parent must appear above
 * its children, because an initializer cannot refer by simple name to a field declared after it.
 */
package com.fensatia.sdk.internal;

import app.guard.L;

// Object identifier tree; each child appends its arc to the parent's identifier.
public interface OidConstants {
    /**
     * Base of every constant whose name starts with rootItem, so changing this value moves that
     * whole subtree.
     */
    public static final ObjectIdentifier root = new ObjectIdentifier(L.a(1729));

    public static final ObjectIdentifier rootItem1 = new ObjectIdentifier(root, "1");
    public static final ObjectIdentifier rootItem1Item1 = new ObjectIdentifier(rootItem1, "1");
    public static final ObjectIdentifier rootItem1Item2 = new ObjectIdentifier(rootItem1, "2");
    /**
     * An arc string may hold several arcs: with the parent at root.1.2, passing "3.1" yields
     * root.1.2.3.1, which the name renders as Item3_1.
     */
    public static final ObjectIdentifier rootItem1Item2Item3_1 = new ObjectIdentifier(rootItem1Item2, "3.1");
    public static final ObjectIdentifier rootItem1Item2Item3_2 = new ObjectIdentifier(rootItem1Item2, "3.2");
    public static final ObjectIdentifier rootItem1Item2Item3_3 = new ObjectIdentifier(rootItem1Item2, "3.3");
    public static final ObjectIdentifier rootItem4 = new ObjectIdentifier(root, "4");
    public static final ObjectIdentifier rootItem4Item1 = new ObjectIdentifier(rootItem4, "1");

    /**
     * Declaration order is not numeric order: rootItem4 sits above rootItem2, and rootItem4Item3
     * comes after this group. Only the parent argument decides each value, not the position.
     */
    public static final ObjectIdentifier rootItem2 = new ObjectIdentifier(root, "2");
    public static final ObjectIdentifier rootItem2Item1 = new ObjectIdentifier(rootItem2, "1");

    public static final ObjectIdentifier rootItem4Item3 = new ObjectIdentifier(rootItem4, "3");
    public static final ObjectIdentifier rootItem4Item3Item1 = new ObjectIdentifier(rootItem4Item3, "1");
    public static final ObjectIdentifier rootItem4Item3Item2 = new ObjectIdentifier(rootItem4Item3, "2");
    public static final ObjectIdentifier rootItem4Item3Item3 = new ObjectIdentifier(rootItem4Item3, "3");
    public static final ObjectIdentifier rootItem4Item3Item4 = new ObjectIdentifier(rootItem4Item3, "4");

    public static final ObjectIdentifier rootItem3 = new ObjectIdentifier(root, "3");
    /**
     * Arc 0 under rootItem3 has twenty contiguous children, 1 through 20, each one arc below it;
     * for example rootItem3Item0Item20 is root.3.0.20.
     */
    public static final ObjectIdentifier rootItem3Item0 = new ObjectIdentifier(rootItem3, "0");
    public static final ObjectIdentifier rootItem3Item0Item1 = new ObjectIdentifier(rootItem3Item0, "1");
    public static final ObjectIdentifier rootItem3Item0Item2 = new ObjectIdentifier(rootItem3Item0, "2");
    public static final ObjectIdentifier rootItem3Item0Item3 = new ObjectIdentifier(rootItem3Item0, "3");
    public static final ObjectIdentifier rootItem3Item0Item4 = new ObjectIdentifier(rootItem3Item0, "4");
    public static final ObjectIdentifier rootItem3Item0Item5 = new ObjectIdentifier(rootItem3Item0, "5");
    public static final ObjectIdentifier rootItem3Item0Item6 = new ObjectIdentifier(rootItem3Item0, "6");
    public static final ObjectIdentifier rootItem3Item0Item7 = new ObjectIdentifier(rootItem3Item0, "7");
    public static final ObjectIdentifier rootItem3Item0Item8 = new ObjectIdentifier(rootItem3Item0, "8");
    public static final ObjectIdentifier rootItem3Item0Item9 = new ObjectIdentifier(rootItem3Item0, "9");
    public static final ObjectIdentifier rootItem3Item0Item10 = new ObjectIdentifier(rootItem3Item0, "10");
    public static final ObjectIdentifier rootItem3Item0Item11 = new ObjectIdentifier(rootItem3Item0, "11");
    public static final ObjectIdentifier rootItem3Item0Item12 = new ObjectIdentifier(rootItem3Item0, "12");
    public static final ObjectIdentifier rootItem3Item0Item13 = new ObjectIdentifier(rootItem3Item0, "13");
    public static final ObjectIdentifier rootItem3Item0Item14 = new ObjectIdentifier(rootItem3Item0, "14");
    public static final ObjectIdentifier rootItem3Item0Item15 = new ObjectIdentifier(rootItem3Item0, "15");
    public static final ObjectIdentifier rootItem3Item0Item16 = new ObjectIdentifier(rootItem3Item0, "16");
    public static final ObjectIdentifier rootItem3Item0Item17 = new ObjectIdentifier(rootItem3Item0, "17");
    public static final ObjectIdentifier rootItem3Item0Item18 = new ObjectIdentifier(rootItem3Item0, "18");
    public static final ObjectIdentifier rootItem3Item0Item19 = new ObjectIdentifier(rootItem3Item0, "19");
    public static final ObjectIdentifier rootItem3Item0Item20 = new ObjectIdentifier(rootItem3Item0, "20");

    /**
     * Sibling of rootItem3Item0, with children 1 through 7 one arc below it.
     */
    public static final ObjectIdentifier rootItem3Item1 = new ObjectIdentifier(rootItem3, "1");
    public static final ObjectIdentifier rootItem3Item1Item1 = new ObjectIdentifier(rootItem3Item1, "1");
    public static final ObjectIdentifier rootItem3Item1Item2 = new ObjectIdentifier(rootItem3Item1, "2");
    public static final ObjectIdentifier rootItem3Item1Item3 = new ObjectIdentifier(rootItem3Item1, "3");
    public static final ObjectIdentifier rootItem3Item1Item4 = new ObjectIdentifier(rootItem3Item1, "4");
    public static final ObjectIdentifier rootItem3Item1Item5 = new ObjectIdentifier(rootItem3Item1, "5");
    public static final ObjectIdentifier rootItem3Item1Item6 = new ObjectIdentifier(rootItem3Item1, "6");
    public static final ObjectIdentifier rootItem3Item1Item7 = new ObjectIdentifier(rootItem3Item1, "7");

    /**
     * These two are written out in full and do not depend on root; each name is its dotted value
     * with the dots turned into underscores.
     */
    public static final ObjectIdentifier oid_1_2_840_10040_4_1 = new ObjectIdentifier("1.2.840.10040.4.1");
    public static final ObjectIdentifier oid_1_2_840_10040_4_3 = new ObjectIdentifier("1.2.840.10040.4.3");

    /**
     * Base for the next three, whose single arcs 2, 3 and 16 give 1.3.133.16.840.63.0.2 and so on;
     * the arcs are not contiguous.
     */
    public static final ObjectIdentifier oid_1_3_133_16_840_63_0 = new ObjectIdentifier("1.3.133.16.840.63.0");
    public static final ObjectIdentifier oid_1_3_133_16_840_63_0_2 = new ObjectIdentifier(oid_1_3_133_16_840_63_0, "2");
    public static final ObjectIdentifier oid_1_3_133_16_840_63_0_3 = new ObjectIdentifier(oid_1_3_133_16_840_63_0, "3");
    public static final ObjectIdentifier oid_1_3_133_16_840_63_0_16 = new ObjectIdentifier(oid_1_3_133_16_840_63_0, "16");

    public static final ObjectIdentifier oid_1_2_840_10046 = new ObjectIdentifier("1.2.840.10046");
    /**
     * Adds two arcs at once under the base: 1.2.840.10046 plus "2.1" gives 1.2.840.10046.2.1,
     * matching the name.
     */
    public static final ObjectIdentifier oid_1_2_840_10046_2_1 = new ObjectIdentifier(oid_1_2_840_10046, "2.1");
    public static final ObjectIdentifier oid_1_2_840_10046_3 = new ObjectIdentifier(oid_1_2_840_10046, "3");
    /**
     * Children 1 through 8 hang off oid_1_2_840_10046_3 rather than off the base, so each value is
     * the base, then 3, then its own arc; for example 1.2.840.10046.3.8.
     */
    public static final ObjectIdentifier oid_1_2_840_10046_3_1 = new ObjectIdentifier(oid_1_2_840_10046_3, "1");
    public static final ObjectIdentifier oid_1_2_840_10046_3_2 = new ObjectIdentifier(oid_1_2_840_10046_3, "2");
    public static final ObjectIdentifier oid_1_2_840_10046_3_3 = new ObjectIdentifier(oid_1_2_840_10046_3, "3");
    public static final ObjectIdentifier oid_1_2_840_10046_3_4 = new ObjectIdentifier(oid_1_2_840_10046_3, "4");
    public static final ObjectIdentifier oid_1_2_840_10046_3_5 = new ObjectIdentifier(oid_1_2_840_10046_3, "5");
    public static final ObjectIdentifier oid_1_2_840_10046_3_6 = new ObjectIdentifier(oid_1_2_840_10046_3, "6");
    public static final ObjectIdentifier oid_1_2_840_10046_3_7 = new ObjectIdentifier(oid_1_2_840_10046_3, "7");
    public static final ObjectIdentifier oid_1_2_840_10046_3_8 = new ObjectIdentifier(oid_1_2_840_10046_3, "8");

    public static final ObjectIdentifier oid_1_3_133_16_840_9_44 = new ObjectIdentifier("1.3.133.16.840.9.44");
    public static final ObjectIdentifier oid_1_3_133_16_840_9_44_1 = new ObjectIdentifier(oid_1_3_133_16_840_9_44, "1");
    /**
     * Deepest chain here: base 1.3.133.16.840.9.44, then arc 1, then arc 1 again, giving
     * 1.3.133.16.840.9.44.1.1; the sibling below ends in .1.2.
     */
    public static final ObjectIdentifier oid_1_3_133_16_840_9_44_1_1 = new ObjectIdentifier(oid_1_3_133_16_840_9_44_1, "1");
    public static final ObjectIdentifier oid_1_3_133_16_840_9_44_1_2 = new ObjectIdentifier(oid_1_3_133_16_840_9_44_1, "2");

}
