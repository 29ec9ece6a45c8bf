/* Stand-in for the scanning engine (native, not available): which way a camera faces. */
package com.belritra.datacapture.core.source

enum class CameraPosition {
    WORLD_FACING, USER_FACING, UNSPECIFIED
}
