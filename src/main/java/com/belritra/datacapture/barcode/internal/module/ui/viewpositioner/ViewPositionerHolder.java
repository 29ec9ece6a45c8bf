package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

/**
 * Stateless singleton reached only through INSTANCE.
 */
public final class ViewPositionerHolder {

    public static final ViewPositionerHolder INSTANCE = new ViewPositionerHolder();
}
