/*
 * Final class with no members of any kind declared.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

public final class ViewPositionerUtilsKt {}
