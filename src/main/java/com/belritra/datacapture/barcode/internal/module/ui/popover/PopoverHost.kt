package com.belritra.datacapture.barcode.internal.module.ui.popover

/**
 * Places a popover beside the indicator it belongs to.
 */
internal interface PopoverHost
