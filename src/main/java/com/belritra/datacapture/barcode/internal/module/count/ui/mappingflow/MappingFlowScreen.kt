package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

/** The mapping flow's screens, in the order it steps through them. */
internal enum class MappingFlowScreen {
    Splash,
    Main,
    Final,
}
