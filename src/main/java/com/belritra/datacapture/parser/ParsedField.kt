package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.utils.JsonUtils
import com.belritra.datacapture.parser.internal.module.NativeParsedField

/**
 * A data class that is a part of the [ParsedData] object.
 */
class ParsedField internal constructor(
    impl: NativeParsedField
) : ParsedFieldProxy by ParsedFieldProxyAdapter(impl) {

    /**
     * The parsed Json object
     */
    val parsed: Any? = JsonUtils.objectFromJson(_impl().jsonData)
}
