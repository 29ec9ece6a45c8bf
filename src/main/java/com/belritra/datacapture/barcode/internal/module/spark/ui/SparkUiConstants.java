/*
 * Holds shared static values for the spark UI: four view ids generated when the class loads, a set
 * of lazily computed values, a colour parsed from a looked-up string, a fixed gray, and plain
 * size, margin and elevation numbers. Non-lazy fields are set during class initialization in
 * declaration order. Each Lazy runs its initializer only on first access. Reading any field that
 * is not a compile-time constant triggers that initialization, so a failure in one initializer
 * breaks the whole class.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui;

import android.graphics.Color;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.guard.StringLookup;

public abstract class SparkUiConstants {

    /**
     * Ids are handed out at runtime when the class loads, and each is distinct from the others and
     * from build-time R.id values.
     */
    public static final int firstViewId = View.generateViewId();
    public static final int secondViewId = View.generateViewId();
    public static final int thirdViewId = View.generateViewId();
    public static final int fourthViewId = View.generateViewId();

    /**
     * Each Lazy calls its initializer only on the first getValue and returns the cached result
     * afterwards. LazyKt.lazy with no mode synchronizes that first call across threads.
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
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Thrown here,
     * it aborts class initialization, and later uses of the class fail with NoClassDefFoundError.
     */
    public static final int parsedColor = Color.parseColor(StringLookup.get(1684));

    /**
     * Blank final that is filled in by the static block at the end. As an ARGB int, -12303292 is
     * 0xFF444444: fully opaque, with every colour channel at 0x44.
     */
    public static final int grayColor;

    /**
     * The names the spark views read. The tree gives no value and no mapping to lazyConstantA..Z for
     * them: the sizes below are plain values in px, and the lazy sizes take the tree's Dp providers
     * (expanded button 90 dp high with 48 dp content, as CenteredOffsetProvider's example spares 21 dp
     * each side). All chosen here.
     */
    public static final int PULSE_ANIMATION_SIZE = 180;
    /**
     * This and the other literal primitives down to toastElevation are compile-time constants,
     * copied into the code that reads them. A change reaches callers only once they are
     * recompiled, and reading them does not initialize this class.
     */
    public static final int EXPANDED_SCAN_BUTTON_OFFSET = 90;
    public static final int PROGRESS_RING_SIZE = 90;
    public static final int EXPANDED_ICON_SIZE = 48;
    public static final int SCAN_BUTTON_DIMENSION = 32;
    public static final float COLLAPSED_SCAN_BUTTON_ELEVATION = 4f;
    public static final float COLLAPSED_SCAN_BUTTON_ELEVATION_HIGHLIGHTED = 8f;
    public static final int RADIUS_TOAST = 24;

    public static final float closeButtonRadius = 24f;
    public static final float fillBackgroundWidth = 96f;
    public static final float fillBackgroundHeight = 96f;
    public static final float touchAreaCollapsedWidth = 24f;
    public static final float touchAreaCollapsedHeight = 24f;
    public static final float touchAreaExpandedWidth = 90f;
    public static final float touchAreaExpandedHeight = 90f;
    /**
     * Nothing checks the order of these three preview bounds. The minimum of 160 is below the
     * toolbar cap of 480, which is below the general cap of 600.
     */
    public static final float maxPreviewSize = 600f;
    public static final float maxToolbarPreviewSize = 480f;
    public static final float minPreviewSize = 160f;
    public static final float previewMargin = 16f;
    public static final int miniPreviewHorizontalMargin = 16;
    public static final int miniPreviewVerticalMargin = 16;
    public static final float smallCornerRadius = 16f;
    public static final int toastTopMargin = 32;
    public static final int toastElevation = 12;

    /** The one colour of the file: the colour parsed from the hidden string. */
    public static final int roundedViewColor = parsedColor;

    /**
     * Width and height share the one Dp90Provider instance, as do the Dp48 and Dp32 pairs below.
     * Each Lazy still caches its own result.
     */
    public static final Lazy<Integer> expandedButtonWidth = LazyKt.lazy(Dp90Provider.Companion.getInstance());
    public static final Lazy<Integer> expandedButtonHeight = LazyKt.lazy(Dp90Provider.Companion.getInstance());
    public static final Lazy<Integer> expandedButtonContentSize = LazyKt.lazy(Dp48Provider.Companion.getInstance());
    public static final Lazy<Integer> expandedButtonVisibleWidth = LazyKt.lazy(Dp48Provider.Companion.getInstance());
    public static final Lazy<Integer> expandedButtonMargin = LazyKt.lazy(Dp24Provider.Companion.getInstance());
    public static final Lazy<Integer> collapsedButtonWidth = LazyKt.lazy(Dp32Provider.Companion.getInstance());
    public static final Lazy<Integer> collapsedButtonHeight = LazyKt.lazy(Dp32Provider.Companion.getInstance());
    /**
     * Typed Lazy<Float>, unlike the Integer sizes above, so readers get a Float here.
     */
    public static final Lazy<Float> collapsedButtonMargin = LazyKt.lazy(Dp16Provider.Companion.getInstance());
    public static final Lazy<Float> highlightedElevation = LazyKt.lazy(Dp6Provider.Companion.getInstance());

    static {
        // Static initializers run in textual order, so this runs after every field initializer
        // above. Any read of grayColor earlier during initialization would see 0.
        grayColor = -12303292;
    }
}
