/* Stand-in for the scanning engine (native, not available): which way a control group lines up its controls. */
package com.belritra.datacapture.core.ui.control

enum class LinearControlGroupOrientation {
    HORIZONTAL,
    VERTICAL,
}
