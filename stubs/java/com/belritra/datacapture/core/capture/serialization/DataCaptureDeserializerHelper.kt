/* Stand-in for the scanning engine (native, not available): a helper that builds what a deserializer reads. */
package com.belritra.datacapture.core.capture.serialization

interface DataCaptureDeserializerHelper
