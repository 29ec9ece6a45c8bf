package com.belritra.datacapture.barcode.internal.module.count.ui.popover

/** What the not-in-list popover's buttons report to. */
internal interface NotInListPopoverListener
