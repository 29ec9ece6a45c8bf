/*
 * Binds the core interfaces to their concrete classes in the Hilt singleton component, so
 * injecting an interface such as TaskExecutor or JsonParser2 yields the class named in its
 * provider. Most providers only return their injected argument. The GsonBuilder is the one object
 * built here, and it is scoped as a singleton. DialNumberHandler is added to the Plugin set that
 * other modules also fill.
 */
package ch.app

import com.google.gson.GsonBuilder
import com.vimeo.stag.generated.Stag

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import javax.inject.Singleton

/**
 * Hilt module for core which provides plugins required by core.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class CoreModule {
    @Provides
    fun provideTaskExecutor(dispatcher: MainThreadExecutor): TaskExecutor = dispatcher

    @Provides
    fun provideJsonParser(jsonParser: JsonParserImpl): JsonParser2 = jsonParser

    @Provides
    fun provideEncodingUtils(encodingUtils: Base64Codec): PayloadCodec = encodingUtils

    /**
     * EventTracker is served by ThirdPartyApplicationLauncher, so every EventTracker injection
     * receives that launcher.
     */
    @Provides
    fun provideThirdPartyLauncher(thirdPartyApplicationLauncher: ThirdPartyApplicationLauncher): EventTracker =
        thirdPartyApplicationLauncher

    @Provides
    fun provideUriResolver(uriParser: DefaultUriParser): UriResolver = uriParser

    @Provides
    fun provideRequestCodeGenerator(requestCodeGenerator: IdCounter): RequestCodeGenerator = requestCodeGenerator

    @Provides
    fun provideDispatchers(dispatchers: DispatcherProvider2): DispatcherProvider = dispatchers

    @Singleton
    @Provides
    fun provideGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        // Registering Stag's generated factory gives every Gson built from this builder the Stag
        // adapters. Because the builder is a shared singleton, any setting a caller adds to it
        // also reaches later users.
        gsonBuilder.registerTypeAdapterFactory(Stag.Factory())
        return gsonBuilder
    }

    @Provides
    fun provideDoService(actionRegistry: ActionDispatcher): MessageListener = actionRegistry

    @Provides
    fun provideConditionEvaluator(conditionEvaluator: ConditionRegistry): Registry = conditionEvaluator

    /**
     * Adds DialNumberHandler to the Plugin set that other modules also contribute to.
     */
    @Provides
    @IntoSet
    fun provideCorePlugin(corePlugin: DialNumberHandler) = corePlugin as Plugin
}
