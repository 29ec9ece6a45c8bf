/* Stand-in for the scanning engine (native, not available): the pick engine's highlight style, as the
 * engine's view takes any style. */
package com.belritra.datacapture.barcode.internal.module.pick.ui

open class NativeBarcodePickViewHighlightStyle
