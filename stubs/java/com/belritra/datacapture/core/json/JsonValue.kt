/* Stand-in for the scanning engine (native, not available): a JSON value handed to the SDK. */
package com.belritra.datacapture.core.json

class JsonValue(val jsonString: String)
