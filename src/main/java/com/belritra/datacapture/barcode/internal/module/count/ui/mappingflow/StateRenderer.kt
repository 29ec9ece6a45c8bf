package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

/** Puts a mapping-flow view (which may not exist yet) into a state, such as hidden. */
internal fun interface StateRenderer<V, S> {
    fun render(view: V?, state: S)
}
