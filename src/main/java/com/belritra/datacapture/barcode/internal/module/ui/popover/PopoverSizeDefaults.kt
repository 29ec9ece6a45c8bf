package com.belritra.datacapture.barcode.internal.module.ui.popover

/**
 * Popover size defaults shared by all popovers (Popover keeps one lazily); nothing in the tree reads
 * a member of it.
 */
internal class PopoverSizeDefaults
