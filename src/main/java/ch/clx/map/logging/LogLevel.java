/*
 * Log severity levels; Gson reads and writes each constant under its capitalised name, such as
 * "Warning".
 */
package ch.clx.map.logging;

import com.google.gson.annotations.SerializedName;

public enum LogLevel
{
    @SerializedName("Debug")
    DEBUG,
    @SerializedName("Warning")
    WARNING,
    @SerializedName("Error")
    ERROR,
    @SerializedName("Rejection")
    REJECTION,
    @SerializedName("Info")
    INFO
}
