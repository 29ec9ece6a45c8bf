package com.belritra.datacapture.barcode.internal.module.spark.ui;

import android.graphics.Color;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.guard.StringLookup;

/**
 * These values are set once at class load.
 */
public abstract class SparkUiConstants {

    /**
     * Each View.generateViewId call gives a distinct id for this process, so the four never
     * collide. They may differ between runs and must not be persisted.
     */
    public static final int firstViewId = View.generateViewId();
    public static final int secondViewId = View.generateViewId();
    public static final int thirdViewId = View.generateViewId();
    public static final int fourthViewId = View.generateViewId();

    /**
     * Each initializer runs only on the first getValue call. LazyKt.lazy without a mode
     * synchronizes that first call.
     */
    public static final Lazy lazyConstantE = LazyKt.lazy(LazyConstantEInitializer.INSTANCE);
    public static final Lazy lazyConstantF = LazyKt.lazy(LazyConstantFInitializer.INSTANCE);
    public static final Lazy lazyConstantG = LazyKt.lazy(LazyConstantGInitializer.INSTANCE);
    public static final Lazy lazyConstantH = LazyKt.lazy(LazyConstantHInitializer.INSTANCE);
    public static final Lazy lazyConstantI = LazyKt.lazy(LazyConstantIInitializer.INSTANCE);
    public static final Lazy lazyConstantJ = LazyKt.lazy(LazyConstantJInitializer.INSTANCE);
    public static final Lazy lazyConstantK = LazyKt.lazy(LazyConstantKInitializer.INSTANCE);
    public static final Lazy lazyConstantL = LazyKt.lazy(LazyConstantLInitializer.INSTANCE);
    public static final Lazy lazyConstantM = LazyKt.lazy(LazyConstantMInitializer.INSTANCE);
    public static final Lazy lazyConstantN = LazyKt.lazy(LazyConstantNInitializer.INSTANCE);
    public static final Lazy lazyConstantO = LazyKt.lazy(LazyConstantOInitializer.INSTANCE);
    public static final Lazy lazyConstantP = LazyKt.lazy(LazyConstantPInitializer.INSTANCE);
    public static final Lazy lazyConstantQ = LazyKt.lazy(LazyConstantQInitializer.INSTANCE);
    public static final Lazy lazyConstantR = LazyKt.lazy(LazyConstantRInitializer.INSTANCE);
    public static final Lazy lazyConstantS = LazyKt.lazy(LazyConstantSInitializer.INSTANCE);
    public static final Lazy lazyConstantT = LazyKt.lazy(LazyConstantTInitializer.INSTANCE);
    public static final Lazy lazyConstantU = LazyKt.lazy(LazyConstantUInitializer.INSTANCE);
    public static final Lazy lazyConstantV = LazyKt.lazy(LazyConstantVInitializer.INSTANCE);
    public static final Lazy lazyConstantW = LazyKt.lazy(LazyConstantWInitializer.INSTANCE);
    public static final Lazy lazyConstantX = LazyKt.lazy(LazyConstantXInitializer.INSTANCE);
    public static final Lazy lazyConstantY = LazyKt.lazy(LazyConstantYInitializer.INSTANCE);
    public static final Lazy lazyConstantZ = LazyKt.lazy(LazyConstantZInitializer.INSTANCE);
    public static final Lazy lazyConstantA = LazyKt.lazy(LazyConstantAInitializer.INSTANCE);
    public static final Lazy lazyConstantB = LazyKt.lazy(LazyConstantBInitializer.INSTANCE);
    public static final Lazy lazyConstantC = LazyKt.lazy(LazyConstantCInitializer.INSTANCE);
    public static final Lazy lazyConstantD = LazyKt.lazy(LazyConstantDInitializer.INSTANCE);

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, which fails the
     * whole class load.
     */
    public static final int parsedColor = Color.parseColor(StringLookup.get(1684));

    public static final int grayColor;

    static {
        // -12303292 is 0xFF444444 as a signed ARGB int: fully opaque, with each color channel
        // 0x44.
        grayColor = -12303292;
    }
}
