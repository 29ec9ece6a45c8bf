/* Stand-in for the scanning engine (native, not available): settings a camera is started with. The image-file camera has nothing to tune. */
package com.belritra.datacapture.core.source;

public final class CameraSettings {
}
