/*
 * Registration happens once, in the constructor, so the handler lives as long as this singleton.
 * The FileService is resolved through the Provider only when a foreground message arrives, not at
 * construction.
 */
package ch.app

import ch.clx.map.app.AppLifecycleEnum

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Clears the [FileService] cache each time the app returns to the foreground.
 */
@Singleton
class FilePlugin @Inject constructor(
    bus: MessageRegistrar,
    fileService: Provider<FileService>
) : Plugin {

    init {
        bus.register(MessageHandler(AppLifecycleChangedMessage::class.java, ForegroundFileRefreshHandler(fileService)))
    }

    private class ForegroundFileRefreshHandler(
        private val fileService: Provider<FileService>
    ) : ValueCallback2<AppLifecycleChangedMessage> {

        override fun invoke(message: AppLifecycleChangedMessage) {
            // Any lifecycle state other than FOREGROUND leaves the cache untouched.
            if (message.appLifecycleEnum == AppLifecycleEnum.FOREGROUND) {
                fileService.get().clearCache()
            }
        }
    }

}
