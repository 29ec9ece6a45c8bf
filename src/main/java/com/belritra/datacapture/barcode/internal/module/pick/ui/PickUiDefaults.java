/*
 * Unboxes the current value of PickUiValues.defaultValue through Number and returns it as an int.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class PickUiDefaults {

    public static final int getDefaultValue() {
        return ((Number) PickUiValues.defaultValue.getValue()).intValue();
    }
}
