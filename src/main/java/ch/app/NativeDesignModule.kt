package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class NativeDesignModule {

    @Provides
    fun provideDesignService(nativeDesignConfig: NativeDesignConfiguration): KeyValueReader = nativeDesignConfig

    /**
     * Joins the Plugin set, so it is built wherever that set is injected.
     */
    @Provides
    @IntoSet
    fun provideNativeDesignPlugin(
        nativeDesignPlugin: NativeDesignPlugin
    ): Plugin = nativeDesignPlugin
}
