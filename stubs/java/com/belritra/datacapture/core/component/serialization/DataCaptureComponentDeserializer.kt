/* Stand-in for the scanning engine (native, not available): a deserializer of data capture components. */
package com.belritra.datacapture.core.component.serialization

interface DataCaptureComponentDeserializer
