package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class CameraCommandHandler @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val cameraService: Provider<ResultSource2>
) : Plugin {

    /**
     * The camera service is fetched for each message through the provider, not at construction.
     */
    init {
        // message to get a camera image as path
        messageRegistrar.registerHandler("Camera.GetImageAsPath", GetImageAsPathAction::class.java) {
            cameraService.get().getRotatedImageFlow()
        }

        // message to get a camera image as Base64
        messageRegistrar.registerHandler("Camera.GetImageAsBase64", GetImageAsBase64Request::class.java) {
            cameraService.get().getCapturedImageFlow()
        }
    }
}
