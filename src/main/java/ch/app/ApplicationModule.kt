/*
 * Supplies application-wide bindings to the Hilt singleton component. Most providers cast the
 * injected Application to MapBase and return either that object under one of the interfaces it
 * implements, or one of its properties. The rest re-expose an injected implementation under an
 * interface type. Only the logger is scoped as a singleton. Every other provider runs again on
 * each injection and reads the MapBase property fresh each time.
 */
package ch.app

import android.app.Application

import ch.clx.map.app.BuildType

import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import dagger.Module

@InstallIn(SingletonComponent::class)
@Module
class ApplicationModule {

    @Provides
    fun provideHardeningSettings(application: Application): HardeningConfig {
        // Throws ClassCastException at injection time if the running Application is not a MapBase.
        // Every Application-based provider in this module depends on the same cast.
        return (application as MapBase).hardeningSettings
    }

    @Provides
    fun provideApplicationCoroutineScope(applicationCoroutineScopeProvider: CoroutineScopeProvider2): CoroutineScopeProvider3 {
        return applicationCoroutineScopeProvider
    }

    @Provides
    fun provideActivityProvider(application: Application): ActivityHolder {
        return application as MapBase
    }

    @Provides
    fun provideConfigurationSettings(application: Application): BytePayload {
        return (application as MapBase).configurationSettings
    }

    @Provides
    fun provideApiKeyProvider(application: Application): ServerConfig {
        return (application as MapBase).apiKeyProvider
    }

    @Provides
    fun provideTranslationSettings(application: Application): BinaryPayload {
        return (application as MapBase).translationSettings
    }

    @Provides
    fun provideAppContext(application: Application): BuildTypeProvider {
        return application as MapBase
    }

    @Provides
    fun provideBuildType(application: Application): BuildType {
        return (application as MapBase).buildType
    }

    @Provides
    fun provideFileSettings(application: Application): NonNullStringSource {
        return (application as MapBase).fileSettings
    }

    @Provides
    fun provideDeeplinkInterceptor(deeplinkInterceptor: DeeplinkHandler): UriOpener {
        return deeplinkInterceptor
    }

    @Provides
    @Singleton
    fun provideLogger(
        buildType: BuildType,
        loggingService: ItemRepository
    ): Logger2 {
        // The when is used as the return expression, so it must cover every BuildType. A new build
        // type needs a branch here before it compiles. Both loggers receive the same logging
        // service.
        return when (buildType) {
            BuildType.RELEASE -> AppLogger(loggingService)
            BuildType.DEBUG -> NoOpLogger(loggingService)
        }
    }

    @Provides
    fun provideLogsCoroutineScope(logsCoroutineScopeProvider: GlobalScopeProvider): CoroutineScopeProvider {
        return logsCoroutineScopeProvider
    }

    @Provides
    fun provideDeeplinkStore(application: Application): DeeplinkStore {
        return application as MapBase
    }
}
