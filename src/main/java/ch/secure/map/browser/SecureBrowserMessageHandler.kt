/*
 * Wires browser-related handling into the app's messaging when the singleton is built, with all
 * registration done in the constructor. Two URL actions share one handler. Message type names are
 * mapped to their classes, and handlers are added for external pages, downloads, in-app pages and
 * uploads. The given cookie manager also becomes the process-wide default CookieHandler, and the
 * cookie provider is handed to the cookie service. Collaborators arrive as Providers and are
 * fetched only when an action or message arrives, and handlers that need an activity do nothing
 * when none is current.
 */
package ch.secure.map.browser

import android.net.Uri
import ch.app.AppLifecycleChangedMessage
import ch.app.ActivityHolder
import ch.app.AttachmentDownloader
import ch.app.WebViewSyncCookieManager
import ch.app.CloseAllBrowsersMessage
import ch.app.CloseBrowserMessage
import ch.app.CookieManager2
import ch.app.DeferredPromise
import ch.app.DeviceProperties2
import ch.app.DownloadMessage
import ch.app.EmptyResultMessage
import ch.app.EventHandler
import ch.app.FileUploadManager
import ch.app.HideSpinnerMessage
import ch.app.Logger2
import ch.app.MapAction
import ch.app.MessageHandler
import ch.app.MessageListener
import ch.app.MessageRegistrar
import ch.app.OpenDashboardMessage
import ch.app.OpenExternalPageMessage
import ch.app.OpenPageMessage
import ch.app.Plugin
import ch.app.ResourceIdResolver2
import ch.app.UpdateUserAgentMessage
import ch.app.UploadMessage
import ch.app.ValueCallback2
import ch.app.WebCookieProvider
import ch.clx.map.messaging.MessengerError
import ch.app.registerHandler
import java.net.CookieHandler
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/** Registers the browser related URL actions, message types and message handlers. */
@Singleton
class SecureBrowserMessageHandler @Inject constructor(messageListener: MessageListener, clxCookieManager: WebViewSyncCookieManager, cookieManagerHttpCookieProvider: WebCookieProvider, httpCookieService: CookieManager2, messageRegistrar: MessageRegistrar, private val activityProvider: Provider<ActivityHolder>, private val attachmentDownloadListener: Provider<AttachmentDownloader>, private val fileUploadListener: Provider<FileUploadManager>, private val deviceProperties: Provider<DeviceProperties2>, private val logger: Provider<Logger2>, private val secureBrowserNavigator: Provider<UrlNavigator>) : Plugin {

    var secureBrowserOrientationResolver: ResourceIdResolver2? = null

    init {

        // register the URL actions
        val openUrlAction = EventHandler { mapAction: MapAction -> handleUrlAction(mapAction) }
        // Both action names reach the same handler, and handleUrlAction tells them apart by the
        // action type.
        messageListener.register("openUrl", openUrlAction)
        messageListener.register("openExternalURL", openUrlAction)

        messageRegistrar.registerType("HideSpinnerMessage", HideSpinnerMessage::class.java)

        // register message types
        messageRegistrar.registerType("CloseBrowserMessage", CloseBrowserMessage::class.java)
        messageRegistrar.registerType("CloseAllBrowsersMessage", CloseAllBrowsersMessage::class.java)
        messageRegistrar.registerType("OpenPageMessage", OpenPageMessage::class.java)
        messageRegistrar.registerType("UpdateUserAgentMessage", UpdateUserAgentMessage::class.java)
        messageRegistrar.registerType("AppLifecycleChangedMessage", AppLifecycleChangedMessage::class.java)
        messageRegistrar.registerType("OpenDashboardMessage", OpenDashboardMessage::class.java)

        // register for app messages
        messageRegistrar.registerHandler("OpenExternalPageMessage", OpenExternalPageMessage::class) { m: OpenExternalPageMessage ->
            return@registerHandler try {
                // With no current activity the page is not opened, yet the promise still resolves
                // with an empty result. Any exception thrown while fetching the activity, parsing
                // or launching becomes a rejection with INVALID_DATA instead.
                val context = activityProvider.get().activity
                if (context != null) {
                    val uri = Uri.parse(m.url)
                    secureBrowserNavigator.get().launchUrl(context, uri)
                }
                DeferredPromise.resolved(EmptyResultMessage())
            } catch (ex: Exception) {
                DeferredPromise.rejected(MessengerError.INVALID_DATA)
            }
        }

        // The downloader's return value is passed back directly as this handler's reply, with null
        // given as the second argument.
        messageRegistrar.registerHandler("DownloadMessage", DownloadMessage::class) { m: DownloadMessage ->
            return@registerHandler attachmentDownloadListener.get().startDownload(m.url, null, m.mimeType, m.token)
        }

        // Unlike the other handlers, this one is registered through a MessageHandler with a
        // callback, so it hands back no promise. When no activity is current, the message is
        // dropped.
        messageRegistrar.register(MessageHandler(OpenPageMessage::class.java, ValueCallback2 {
            val activity = activityProvider.get().activity
            if (activity != null) {
                val uri = Uri.parse(it.url)
                secureBrowserNavigator.get().openUrl(activity, uri, null)
            }
        }))

        // The upload manager's return value is passed back directly as this handler's reply.
        messageRegistrar.registerHandler("UploadMessage", UploadMessage::class) { m: UploadMessage ->
            return@registerHandler fileUploadListener.get().upload(m.url, m.filePath, m.token)
        }
        // register the cookie manager with the HTTP client
        CookieHandler.setDefault(clxCookieManager)

        // hand the cookie provider to the HTTP cookie service
        httpCookieService.registerCookieProvider(cookieManagerHttpCookieProvider)
    }

    /**
     * Opens the URL from an action's payload, choosing the tablet URL on tablets.
     */
    private fun handleUrlAction(mapAction: MapAction) {
        val action = mapAction.type
        val data = mapAction.payload
        // A url value that is missing or not a String counts as absent. The action is then logged
        // and ignored, even if a tabletUrl is present.
        var urlString = data["url"] as? String
        if (urlString == null) {
            logger.get().debug("$action action does not have a url in the payload. Ignoring...")
            return
        }
        val tabletUrlString = data["tabletUrl"] as? String

        // tablets use the tablet url when one is given
        if (tabletUrlString != null) {
            // For example, the payload {url: "a", tabletUrl: "b"} opens "b" on a tablet and "a" on
            // a phone. A payload with only url opens "a" on both.
            if (deviceProperties.get().isTablet) {
                urlString = tabletUrlString
            }
        }

        val uri = Uri.parse(urlString)
        // For "openUrl" the page opens through openUrl with no third argument, and for
        // "openExternalURL" it goes to launchUrl. Any other type is parsed but not acted on, and
        // in both branches nothing happens without a current activity.
        if ("openUrl" == action) {
            val context = activityProvider.get().activity
            if (context != null) {
                secureBrowserNavigator.get().openUrl(context, uri, null)
            }
        } else if ("openExternalURL" == action) {
            val context = activityProvider.get().activity
            if (context != null) {
                secureBrowserNavigator.get().launchUrl(context, uri)
            }
        }
    }
}
