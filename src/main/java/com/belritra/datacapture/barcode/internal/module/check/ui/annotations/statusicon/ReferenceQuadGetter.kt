/*
 * Function object returning the view's referenceQuad at call time, so later assignments are seen.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class ReferenceQuadGetter(private val view: StatusIconView) : () -> Quadrilateral? {

    override fun invoke(): Quadrilateral? {
        return view.referenceQuad
    }
}
