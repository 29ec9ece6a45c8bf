package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.brushprovider

/**
 * The brushes of one highlight style per state (BrushProviderImpl).
 */
internal interface BrushProvider
