package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData

/**
 * A data class that is a result of the Parser operation.
 */
class ParsedData internal constructor(
    impl: NativeParsedData
) : ParsedDataProxy by ParsedDataProxyAdapter(impl) {

    /**
     * List of [ParsedField] instances which this data class consists of.
     */
    val fields: List<ParsedField> by lazy {
        // Built on first access and then reused, so every later read returns the same ParsedField
        // instances.
        _impl().fields.map { ParsedField(it) }
    }

    /**
     * Dictionary of [ParsedField] instances mapped by their names.
     */
    val fieldsByName: Map<String, ParsedField> by lazy {
        // Field names are not checked for uniqueness; if two fields share a name, the later one in
        // the list wins.
        fields.associateBy { it.name }
    }

    /**
     * List of [ParsedField] instances having warnings.
     */
    val fieldsWithIssues: List<ParsedField> by lazy {
        fields.filter { it.warnings.isNotEmpty() }
    }
}
