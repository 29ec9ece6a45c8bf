/*
 * Builds Parser instances from JSON through a native deserializer that calls back into Kotlin. On
 * construction the instance registers itself with the native side and installs a Helper. The
 * Helper's createParser makes the parser for the requested format. It also routes native listener
 * events through a ForwardingListener to the public listener property. Callers use parserFromJson,
 * which runs native deserialization and then clears the helper.
 */
package com.belritra.datacapture.parser.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.component.serialization.DataCaptureComponentDeserializer
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.internal.module.serialization.NativeParserDeserializer
import java.lang.ref.WeakReference

@Mockable
class ParserDeserializer(
  impl: NativeParserDeserializer
) : DataCaptureComponentDeserializer, ParserDeserializerProxy by ParserDeserializerProxyAdapter(impl) {
  /**
   * When this is null, ForwardingListener drops start and finish events without error.
   */
  var listener: ParserDeserializerListener? = null

  constructor() : this(NativeParserDeserializer.create())

  init {
    // Register this instance as the deserializer on the native side
    _setDeserializer(this)

    // Install the helper used to create parsers during deserialization
    _helper = Helper()

    // Forward the native listener callbacks to the public listener
    impl.setListener(
        ParserDeserializerListenerReversedAdapter(
            ForwardingListener(this), this
        )
    )
  }

  // The helper has to be cleared after the parser was created.
  fun parserFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): Parser {
    val parser = _parserFromJson(dataCaptureContext, jsonData)
    // Clearing right after deserialization drops the helper's reference to the new parser, so the
    // helper does not keep it alive until the next call.
    _helper.clear()
    return parser
  }

  class Helper : ParserDeserializerHelper, DataCaptureDeserializerHelper {
    /**
     * Set by createParser and reset to null by clear.
     */
    private var deserializedParser: Parser? = null

    override fun clear() {
      deserializedParser = null
    }

    override fun createParser(
      dataCaptureContext: DataCaptureContext,
      dataFormat: ParserDataFormat
    ): Parser {
      // Builds the parser for the format chosen during deserialization and records it before
      // returning it.
      return Parser.forFormat(dataCaptureContext, dataFormat).also { deserializedParser = it }
    }

    override fun updateParserFromJson(parser: Parser, json: JsonValue) {
      // Nothing to update on the parser.
    }
  }

  class ForwardingListener(owner: ParserDeserializer) : ParserDeserializerListener {
    /**
     * Held weakly, so the listener given to the native side does not keep the deserializer
     * reachable; once it is collected, events are ignored.
     */
    private val owner: WeakReference<ParserDeserializer> = WeakReference<ParserDeserializer>(owner)

    override fun onParserDeserializationStarted(
      deserializer: ParserDeserializer,
      parser: Parser,
      json: JsonValue
    ) {
      owner.get()?.listener?.onParserDeserializationStarted(deserializer, parser, json)
    }

    override fun onParserDeserializationFinished(
      deserializer: ParserDeserializer,
      parser: Parser,
      json: JsonValue
    ) {
      owner.get()?.listener?.onParserDeserializationFinished(deserializer, parser, json)
    }
  }
}
