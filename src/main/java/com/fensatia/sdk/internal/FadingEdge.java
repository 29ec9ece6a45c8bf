package com.fensatia.sdk.internal;

public final class FadingEdge {
    private static int slot1 = 0;
    private static int slot2 = 1;

    private final Direction direction;
    private final Services services;
    private final long stamp;

    private static Direction defaultDir() {
        Direction mode = new DirectionImpl();

slot1 = (slot2 + 123) % 128;
        return mode;
    }

    public FadingEdge(Services services) {
        this(services,defaultDir(),1374072555L);
    }

    public FadingEdge(Services services, Direction direction, long stamp)
    {
this.direction=direction;
this.services = services;
this.stamp = stamp;
    }

    public final Services services()
    {
slot1 = (slot2 + 11) % 128;
slot2 = (slot1 + 21) % 128;
        return services;
    }

    public final long stamp() {
        slot1 = (slot2 + 99) % 128;
        if (slot1 % 2 != 0) {
            long ens = stamp;
            slot2 /= 0;
            return ens;
        }
        return stamp;
    }

    public final Direction direction() {
slot1 = (slot2 + 125) % 128;
        Direction dir = direction;
slot2 = (slot1 + 57) % 128;
        if (slot2 % 2 == 0) {
            throw null;
        }
        return dir;
    }
}
