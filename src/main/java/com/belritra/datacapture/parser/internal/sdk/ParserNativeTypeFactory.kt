/*
 * Provides converter functions between native parser types and their public Kotlin counterparts.
 * Parsed data and fields are wrapped in new public objects, the data format enum is mapped in both
 * directions, and a native issue list becomes a list of public issues.
 */
package com.belritra.datacapture.parser.internal.sdk

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.parser.ParsedData
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.ParserIssue
import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat
import com.belritra.datacapture.parser.internal.module.NativeParserIssue
import com.belritra.datacapture.tools.internal.sdk.ProxyConverter
import com.belritra.datacapture.tools.internal.sdk.ProxyConverterFactory

/**
 * The includes list names CoreNativeTypeFactory, tying the core converters to this factory.
 */
@ProxyConverterFactory(includes = [CoreNativeTypeFactory::class])
object ParserNativeTypeFactory {
  @ProxyConverter
  fun convert(proxyTarget: NativeParsedData): ParsedData = ParsedData(proxyTarget)

  @ProxyConverter
  fun convert(native: NativeParsedField): ParsedField = ParsedField(native)

  /**
   * This converter and the next are inverses for the data format enum, so a format passed to
   * native code and back comes out as the same public value.
   */
  @ProxyConverter
  fun convert(native: NativeParserDataFormat): ParserDataFormat =
    ParserDataFormat._fromNativeEnum(native)

  @ProxyConverter
  fun convert(publicClass: ParserDataFormat): NativeParserDataFormat =
    publicClass._toNativeEnum()

  /**
   * Returns a new read-only list in the same order as the input, with each native issue wrapped in
   * a fresh ParserIssue; an empty input gives an empty list.
   */
  @ProxyConverter
  fun convert(native: ArrayList<NativeParserIssue>): List<ParserIssue> {
    return native.map { nativeIssue ->
      ParserIssue(nativeIssue)
    }
  }
}
