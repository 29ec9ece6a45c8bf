package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class CounterSet {
    private static int slot0 = 0;
    private static int slot1 = 1;
    private final AtomicInteger hits;
    private final AtomicInteger misses;
    private final AtomicInteger size;
    private final AtomicReference<String> label;
    private final Statistics.StatKind kind;

    public CounterSet(AtomicInteger hits, AtomicInteger misses, AtomicInteger size, AtomicReference<String> label, Statistics.StatKind kind) {
        this.hits = hits;
        this.misses = misses;
        this.size = size;
        this.label = label;
        this.kind = kind;
    }

    // The selector works out to seed + id.
    public static Object invoke(Object[] d, int seed, int id, int data) {
        int notSeed = ~seed;
        int mixed = ~(notSeed | data) | ~(~id | notSeed);
        int selector = seed * -495 + id * -495 + mixed * 992 + (~(seed | ~data | id) | mixed) * -496 + (id | data) * 496;
        switch (selector) {
            default:
            case 0:
                return readHits(d);
            case 1:
                return readMisses(d);
            case 2:
                return readSize(d);
            case 3:
                return readKind(d);
            case 4:
                return readLabel(d);
        }
    }

    private static Object readLabel(Object[] d) {

        CounterSet s = ((CounterSet) (d[0]));
slot0 =(slot1+105)%128;
        AtomicReference<String> ret = s.label;
        if (slot0 % 2 != 0)
            slot0 /= 0;
        return ret;
    }

    private static Object readKind(Object[] d) {

        CounterSet s = ((CounterSet) (d[0]));
slot0 =(slot1+61)%128;
        Statistics.StatKind ret = s.kind;
        if (slot0 % 2 != 0)
            slot0 /= 0;
        return ret;
    }

    private static Object readSize(Object[] d) {

        CounterSet s = ((CounterSet) (d[0]));
slot1 =(slot0+49)%128;
        AtomicInteger ret = s.size;
        if (slot1 % 2 == 0)
   throw null;
slot0 =(slot1+95)%128;
           return ret;

    }

    private static Object readMisses(Object[] d) {

        CounterSet s = ((CounterSet) (d[0]));
slot1 =(slot0+11)%128;
        AtomicInteger ret = s.misses;
slot0 =(slot1+9)%128;
        if(slot0 % 2 != 0)
        {
            throw null;
        }
        return ret;
    }

    public final AtomicReference<String> label() {
        return (AtomicReference<String>) invoke((new Object[]{this}), -1331598654, 1331598658, System.identityHashCode(this));
    }

    public final AtomicInteger size() {
        return (AtomicInteger) invoke((new Object[]{this}), -1593927475, 1593927477, System.identityHashCode(this));
    }

    public final AtomicInteger hits() {
        return (AtomicInteger) invoke((new Object[]{this}), -1168194068, 1168194068, System.identityHashCode(this));
    }

    public final AtomicInteger misses() {
        return (AtomicInteger) invoke((new Object[]{this}), -1487267231, 1487267232, System.identityHashCode(this));
    }

    public final Statistics.StatKind kind() {
        return (Statistics.StatKind) invoke((new Object[]{this}), -381901918, 381901921, System.identityHashCode(this));
    }

    private static Object readHits(Object[] d) {

        CounterSet s = ((CounterSet) (d[0]));
        int title = slot0;
slot1 =(title+29)%128;
        AtomicInteger ret = s.hits;
slot1 =(title+113)%128;
        if (slot1 % 2 == 0)
            throw null;
        return ret;
    }
}
