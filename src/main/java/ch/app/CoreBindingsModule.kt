/*
 * A Hilt module in the singleton component that exposes OrientationProvider as
 * OrientationProvider2 and adds DefaultAppService to the multibound Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class CoreBindingsModule {


    @Provides
    fun bindDeviceService(service: OrientationProvider): OrientationProvider2 = service

    @Provides
    @IntoSet
    fun bindOrientationPlugin(orientationPlugin: DefaultAppService): Plugin = orientationPlugin


}
