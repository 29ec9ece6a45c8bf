/*
 * Builds the user-agent string from the SDK version, OS name and version, device model, and app
 * identifier.
 */
package com.fensatia.sdk.internal

class UserAgent(private val source: DeviceInfo) : UserAgentProvider {
    override fun getUserAgent(): String =
            "TransaktSDK/${source.getSdkVersion()} (${source.getOsName()}; ${source.getOsVersion()}; ${source.getDeviceModel()}) ${source.getAppIdentifier()}"
}
