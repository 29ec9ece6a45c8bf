/* Stand-in for the scanning engine (native, not available): a control the data capture view shows over the preview. */
package com.belritra.datacapture.core.ui.control

interface Control
