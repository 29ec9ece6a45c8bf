package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Translations: the service that reads them, its message plugin, the locale wrapper and the
 * cipher the translation settings are read with. Internal because its registrar is.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class TranslationModule {

    @Provides
    fun provideTranslationProvider(translationProvider: TranslationServiceImpl): ConfigStore {
        return translationProvider
    }

    @Provides
    @IntoSet
    fun provideTranslationPlugin(translationPlugin: TranslationMessageRegistrar): Plugin {
        return translationPlugin
    }

    @Provides
    fun provideEventTracker(localeProvider: LocaleManager): LocaleContextWrapper {
        return localeProvider
    }

    @Provides
    fun provideTranslationService(translationEncryptionService: Encryptor): ByteTransform {
        return translationEncryptionService
    }
}
