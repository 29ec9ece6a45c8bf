package com.belritra.datacapture.core;

/** The core module's resources, linked into the app's resource table. */
public final class R {
    private R() {
    }

    public static final class color extends ch.sgkb.androidapp.R.color {
    }

    public static final class drawable extends ch.sgkb.androidapp.R.drawable {
    }

    public static final class id extends ch.sgkb.androidapp.R.id {
    }

    public static final class layout extends ch.sgkb.androidapp.R.layout {
    }
}
