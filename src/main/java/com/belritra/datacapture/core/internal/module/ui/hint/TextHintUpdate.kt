/*
 * A hint operation that carries new text together with the style to show it in.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

internal data class TextHintUpdate(val text: String, val style: NativeHintStyle) : HintOperation()
