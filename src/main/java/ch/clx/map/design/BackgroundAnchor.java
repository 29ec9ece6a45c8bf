/*
 * Package-private corner positions that Gson reads from camel-case names such as "leftTop".
 */
package ch.clx.map.design;

import com.google.gson.annotations.SerializedName;

enum BackgroundAnchor {
    @SerializedName("leftTop")
    LEFT_TOP,
    @SerializedName("leftBottom")
    LEFT_BOTTOM,
    @SerializedName("rightTop")
    RIGHT_TOP,
    @SerializedName("rightBottom")
    RIGHT_BOTTOM
}
