/*
 * Binds camera-related implementations to the interfaces other code injects, in the singleton
 * component. CameraCommandHandler goes into the Plugin multibinding set rather than a single
 * binding, so it is collected together with every other Plugin contribution.
 */
package ch.app

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import dagger.Module

@InstallIn(SingletonComponent::class)
@Module
class CameraModule {

    @IntoSet
    @Provides
    fun provideAppInitializer(cameraCommandHandler: CameraCommandHandler): Plugin {
        return cameraCommandHandler
    }

    @Provides
    fun provideImageHandler(imageHandler: CameraPhotoHandler): UriSource {
        return imageHandler
    }

    @Provides
    fun provideCameraService(cameraService: ImageSourceProvider): ResultSource2 {
        return cameraService
    }

    @Provides
    fun provideImageRotationReader(imageRotationReader: ExifRotationReader): ImageRotationReader {
        return imageRotationReader
    }
}
