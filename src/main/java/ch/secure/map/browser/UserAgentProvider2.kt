package ch.secure.map.browser

import android.app.Application
import android.webkit.WebSettings
import ch.app.DeviceProperties2
import ch.app.MessageHandler
import ch.app.MessageRegistrar
import ch.app.UpdateUserAgentMessage
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user agent of the secure browser: the web view's default one followed by the app's. An
 * [UpdateUserAgentMessage] replaces it and every listener is told the new value.
 */
@Singleton
class UserAgentProvider2 @Inject constructor(
    application: Application,
    deviceProperties: DeviceProperties2,
    messageRegistrar: MessageRegistrar,
) : UserAgentProvider {

    private val listeners = CopyOnWriteArraySet<UserAgentProvider.UserAgentListener>()

    private var userAgent = "${WebSettings.getDefaultUserAgent(application)} ${deviceProperties.userAgent}"

    init {
        messageRegistrar.register(MessageHandler(UpdateUserAgentMessage::class.java) {
            userAgent = it.userAgentString
            listeners.forEach { listener -> listener.onUserAgentChanged(userAgent) }
        })
    }

    override fun getUserAgent(): String = userAgent

    override fun addListener(listener: UserAgentProvider.UserAgentListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: UserAgentProvider.UserAgentListener) {
        listeners.remove(listener)
    }
}
