/*
 * Gathers device, app, locale and network details for DeviceInfo, by reading Android system
 * services, Build constants, the app configuration and DeviceProperties2. Screen figures come from
 * the activity held by MapBase, so they are 0 when no activity is available. Most getters query
 * live state on each call instead of caching it.
 */
package ch.app

import android.annotation.SuppressLint
import android.app.Application
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowInsets
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class EmailHelper @Inject constructor(
    private val appConfig: ConfigurationStore,
    private val deviceProperties: DeviceProperties2,
    private val application: Application,
    private val logger: Logger2,
) : DeviceInfo {
    override fun getMapVersion(): String = deviceProperties.mapVersion

    /**
     * Uses the first entry of the configuration's locale list, which is the user's top preference.
     */
    override fun getLocale(): String = application.resources.configuration.locales[0].toString()

    override fun getWifiSsid(): String? = application.getSystemService(WifiManager::class.java)?.connectionInfo?.ssid

    override fun getOsVersion(): String = Build.VERSION.SDK_INT.toString()

    /**
     * Yields "N/A" when the "Bank" key is absent.
     */
    override fun getBankFeedbackEmail(): String = appConfig.getJson("FeedbackEmail").get("Bank")?.asString ?: "N/A"

    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getDeviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    override fun getAppVersion(): String = deviceProperties.appVersion

    override fun getDeviceId(): String = deviceProperties.deviceId

    /**
     * Formats the current local time with a fixed locale, so digits and separators do not change
     * with the device language.
     */
    override fun getTimeStamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).format(Date())

    override fun getTimeZoneName(): String = Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT)

    override fun getScreenSizeDescription(): String = "(width: ${windowWidth}, height: ${windowHeight})"

    /**
     * Returns true only when some network reports Wi-Fi transport; a device on mobile data alone
     * counts as offline here.
     */
    override fun isOnline(): Boolean {
        val cm = application.getSystemService(ConnectivityManager::class.java) ?: return false
        val cmNetworks = cm.allNetworks
        for (network in cmNetworks) {
            val isWiFi =
                cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            if (isWiFi == true) {
                return true
            }
        }
        return false
    }

    override fun getScreenAspectRatio(): String {
        val width = windowWidth
        val height = windowHeight
        val gcd = gcd(width, height)
        // Without a visible activity both sizes are 0 and there is no ratio to reduce
        if (gcd == 0) {
            return "(width: $width, height: $height)"
        }
        // Example: 1080 by 2160 gives gcd 1080, so the result is "(width: 1, height: 2)".
        return "(width: ${width / gcd}, height: ${height / gcd})"
    }

    override fun getLanguageName(): String = Locale.getDefault().getDisplayLanguage()

    override fun getCalendarType(): String = Calendar.getInstance().type

    override fun getIpAddress(): String {
        try {
            // Picks the first non-loopback address with no colon, which in practice is an IPv4
            // address; the result is empty when none exists.
            return NetworkInterface.getNetworkInterfaces().asSequence()
                .flatMap { it.inetAddresses.asSequence() }
                .filterNot { it.isLoopbackAddress }
                .map { it.hostAddress }
                .find { !it.contains(':') } ?: ""
        } catch (e: Throwable) {
            // Any failure while enumerating interfaces is logged and turned into an empty string.
            logger.error("EmailHelper" + "Can't get IP address", e)
        }

        return ""
    }

    @Suppress("DEPRECATION")
    override fun getNetworkOperatorName(): String? = application.getSystemService(TelephonyManager::class.java)?.networkOperatorName

    @Suppress("DEPRECATION")
    override fun getSimCountryCode(): String? = application.getSystemService(TelephonyManager::class.java)?.simCountryIso

    /**
     * Euclid's algorithm: repeatedly replaces the pair with (second, first mod second) until the
     * second is 0, e.g. (1080, 2160) to (2160, 1080) to (1080, 0), giving 1080.
     */
    private fun gcd(range1: Int, range2: Int): Int {
        var range1 = range1
        var range2 = range2
        while (range2 != 0) {
            val temp = range2
            range2 = range1 % range2
            range1 = temp
        }
        return range1
    }

    private val windowHeight: Int
        get() {
            val appInstance = MapBase.getInstance()
            val localActivity = appInstance.activity ?: return 0
            val windowMetrics = localActivity.windowManager.currentWindowMetrics
            // Insets are taken ignoring visibility, so system bars are subtracted even while they
            // are hidden, and the height stays stable across immersive mode.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val barsHeight = insets.top + insets.bottom
            return windowMetrics.bounds.height() - barsHeight
        }

    private val windowWidth: Int
        get() {
            val appInstance = MapBase.getInstance()
            val localActivity = appInstance.activity ?: return 0
            val windowMetrics = localActivity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            val barsWidth = insets.left + insets.right
            return windowMetrics.bounds.width() - barsWidth
        }

    companion object {
        const val TAG: String = "EmailHelper"
    }
}
