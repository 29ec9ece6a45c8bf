/*
 * Holds the Hilt bindings for the splash flow, installed in the singleton component.
 */
package ch.clx.map.splash_screen

import ch.app.DefaultNotifier
import ch.app.Plugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class SplashModule {

    /**
     * Wherever SplashScreenView is injected, SplashPresenter is supplied.
     */
    @Provides
    fun providePresenter(presenter: SplashPresenter): SplashScreenContract.SplashScreenView = presenter

    /**
     * Adds DefaultNotifier to the multibound Set of Plugin.
     */
    @IntoSet
    @Provides
    fun provideSplashScreenPlugin(splashScreenPlugin: DefaultNotifier): Plugin =
        splashScreenPlugin
}
