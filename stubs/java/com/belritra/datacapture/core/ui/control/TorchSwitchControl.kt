/* Stand-in for the scanning engine (native, not available): the button that switches the torch; it
 * keeps the images it is given. */
package com.belritra.datacapture.core.ui.control

import android.content.Context

class TorchSwitchControl(val context: Context) : Control {
    var torchOnImage: Int = 0
        private set
    var torchOnPressedImage: Int = 0
        private set
    var torchOffImage: Int = 0
        private set
    var torchOffPressedImage: Int = 0
        private set

    fun setTorchOnImage(resource: Int) { torchOnImage = resource }

    fun setTorchOnPressedImage(resource: Int) { torchOnPressedImage = resource }

    fun setTorchOffImage(resource: Int) { torchOffImage = resource }

    fun setTorchOffPressedImage(resource: Int) { torchOffPressedImage = resource }
}
