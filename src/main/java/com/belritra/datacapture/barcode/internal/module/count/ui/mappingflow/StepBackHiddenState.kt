package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

/** The step-back guidance off its layer; showTimed puts the same view back. */
internal object StepBackHiddenState
