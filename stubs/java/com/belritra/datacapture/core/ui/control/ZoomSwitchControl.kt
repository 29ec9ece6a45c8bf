/* Stand-in for the scanning engine (native, not available): the button that switches the zoom; it
 * keeps the images it is given. */
package com.belritra.datacapture.core.ui.control

import android.content.Context

class ZoomSwitchControl(val context: Context) : Control {
    var zoomedInImage: Int = 0
        private set
    var zoomedInPressedImage: Int = 0
        private set
    var zoomedOutImage: Int = 0
        private set
    var zoomedOutPressedImage: Int = 0
        private set

    fun setZoomedInImage(resource: Int) { zoomedInImage = resource }

    fun setZoomedInPressedImage(resource: Int) { zoomedInPressedImage = resource }

    fun setZoomedOutImage(resource: Int) { zoomedOutImage = resource }

    fun setZoomedOutPressedImage(resource: Int) { zoomedOutPressedImage = resource }
}
