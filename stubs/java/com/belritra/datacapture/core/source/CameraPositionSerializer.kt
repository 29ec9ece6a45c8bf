/* Stand-in for the scanning engine (native, not available): the JSON name of a camera position. */
package com.belritra.datacapture.core.source

object CameraPositionSerializer {
    @JvmStatic
    fun toJson(position: CameraPosition): String = when (position) {
        CameraPosition.WORLD_FACING -> "worldFacing"
        CameraPosition.USER_FACING -> "userFacing"
        CameraPosition.UNSPECIFIED -> "unspecified"
    }
}
