/*
 * Hilt singleton bindings that add DefaultConfiguration to the Plugin set and expose
 * VibratorHelper as LongArrayCallback.
 */
package ch.app

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@dagger.Module
class VibrationModule {
    /**
     * IntoSet adds DefaultConfiguration to the same Plugin set as other modules' plugins, rather
     * than replacing them.
     */
    @Provides
    @IntoSet
    fun providePlugin(configuration: DefaultConfiguration): Plugin = configuration

    /**
     * Requests for LongArrayCallback receive the injected VibratorHelper.
     */
    @Provides
    fun provideVibrator(vibratorService: VibratorHelper): LongArrayCallback = vibratorService
}
