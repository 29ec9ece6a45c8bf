/* Stand-in for the scanning engine (native, not available): a point of a rectangle to anchor at. */
package com.belritra.datacapture.core.common.geometry

enum class Anchor {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
}
