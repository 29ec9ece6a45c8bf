/*
 * Adapts a HeaderParser's storeLog so it can be passed where a String-to-Unit function is
 * expected.
 */
package com.belritra.datacapture.core.internal.module.init

internal class StoreLogFunctionRef3(
    private val receiver: HeaderParser
) : (String) -> Unit {

    override fun invoke(p1: String) = receiver.storeLog(p1)
}
