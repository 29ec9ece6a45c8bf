/* Stand-in for the scanning engine (native, not available): the button that switches between two
 * cameras; it keeps the cameras and the images it is given. */
package com.belritra.datacapture.core.ui.control

import android.content.Context
import com.belritra.datacapture.core.source.Camera

class CameraSwitchControl(val context: Context, val primaryCamera: Camera, val secondaryCamera: Camera) : Control {
    var primaryCameraImage: Int = 0
        private set
    var primaryCameraPressedImage: Int = 0
        private set
    var secondaryCameraImage: Int = 0
        private set
    var secondaryCameraPressedImage: Int = 0
        private set

    fun setPrimaryCameraImage(resource: Int) { primaryCameraImage = resource }

    fun setPrimaryCameraPressedImage(resource: Int) { primaryCameraPressedImage = resource }

    fun setSecondaryCameraImage(resource: Int) { secondaryCameraImage = resource }

    fun setSecondaryCameraPressedImage(resource: Int) { secondaryCameraPressedImage = resource }
}
