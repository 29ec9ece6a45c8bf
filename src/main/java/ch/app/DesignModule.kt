/*
 * Hilt singleton-component module that exposes ColorParser, ResourceIdResolver, DesignTheme and
 * FontLoader under their interfaces by returning the injected objects. DefaultService3 is not
 * bound on its own; it is added to the shared multibound Plugin set.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
class DesignModule {

    @Provides
    fun provideDesignAdapter(colorParser: ColorParser): ColorResolver =
        colorParser

    @Provides
    fun provideResourceIdentifier(resourceIdentifier: ResourceIdResolver): ResourceIdentifier =
        resourceIdentifier

    @Provides
    fun provideDesignProvider(designProvider: DesignTheme): ThemeColors =
        designProvider

    @Provides
    fun provideFontLoader(fontLoader: FontLoader): TypefaceLoader =
        fontLoader

    @Provides
    @IntoSet
    fun provideDesignPlugin(designPlugin: DefaultService3): Plugin =
        designPlugin
}
