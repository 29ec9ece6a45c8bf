/*
 * Lambda returning 4.pxFromDp(), evaluated anew on every call.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal val FourDpProvider = { 4.pxFromDp() }
