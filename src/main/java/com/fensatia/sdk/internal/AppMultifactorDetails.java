/*
 * Holds two fixed strings behind the AppMultifactor interface: the constructor stores them,
 * getAuthId returns the id and getChallenge returns the name. Both getters also rewrite the static
 * seed fields shared by every instance.
 */
package com.fensatia.sdk.internal;

final class AppMultifactorDetails implements com.fensatia.sdk.AppMultifactor {
    // State for the parity checks in the getters.
    private static int seedA = 1;
    private static int seedB;
    private final String id;
    private final String name;

    public AppMultifactorDetails(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String getAuthId() {
        int i = seedB + 17;
        seedA = i % 128;
        int i0 = i % 2;
        String aid = this.id;
        if(i0==0) { int i1 = 13/0;
}
        return aid;
    }

    @Override
    public final String getChallenge() {
        int i = seedA + 117;
        int i0 = seedB = i % 128;
        int i1 = i % 2;
        String n = this.name;
        int i2 = i0 + 59;
        seedA = i2 % 128;
        int i3 = i2 % 2;
        return n;
    }
}
