/* Stand-in for the scanning engine (native, not available): a component added to a data capture context. */
package com.belritra.datacapture.core.component

interface DataCaptureComponent
