/*
 * Reports whether the system property named by L.a(1106) is exactly "qnx". A missing property
 * gives false.
 */
package com.fensatia.sdk.internal

import app.guard.L

class TextDirection {

    companion object PlatformCheck {

        @JvmStatic
        fun isQnx(): Boolean = System.getProperty(L.a(1106)) == "qnx"

    }

}
