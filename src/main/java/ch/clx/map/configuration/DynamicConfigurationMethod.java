/*
 * Gson reads API by its constant name and LOCAL as "Local".
 */
package ch.clx.map.configuration;

import com.google.gson.annotations.SerializedName;

public enum DynamicConfigurationMethod {
    API,
    @SerializedName("Local")
    LOCAL
}
