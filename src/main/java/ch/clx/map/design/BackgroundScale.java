/*
 * Package-private scaling modes that Gson reads from lower-case names like "crop".
 */
package ch.clx.map.design;

import com.google.gson.annotations.SerializedName;

enum BackgroundScale {
    @SerializedName("crop")
    CROP,
    @SerializedName("fill")
    FILL,
    @SerializedName("center")
    CENTER
}
