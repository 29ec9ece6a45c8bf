/*
 * A hint operation that carries a new style to apply, with no new text.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

internal data class StyleHintUpdate(val style: NativeHintStyle) : HintOperation()
