/*
 * Single-method contract for placing a view inside a given parent ViewGroup.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

import android.view.View;
import android.view.ViewGroup;

public interface ViewPositioner {

    public abstract void position(View view, ViewGroup viewGroup);
}
