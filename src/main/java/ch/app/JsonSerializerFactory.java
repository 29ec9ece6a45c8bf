/*
 * Builds a NativeMessenger from a Logger2 and a GsonBuilder, fetching both from their providers
 * each time get() runs. Although the binding is marked singleton, no instance is kept here, so
 * every get() returns a new messenger.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JsonSerializerFactory implements Factory<NativeMessenger> {
  public final Provider<Logger2> loggerProvider;

  public final Provider<GsonBuilder> builderProvider;

  public JsonSerializerFactory(Provider<Logger2> loggerProvider,
      Provider<GsonBuilder> builderProvider) {
    this.loggerProvider = loggerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public NativeMessenger get() {
    return provideInstance(loggerProvider.get(), builderProvider.get());
  }

  public static JsonSerializerFactory create(Provider<Logger2> loggerProvider,
      Provider<GsonBuilder> builderProvider) {
    return new JsonSerializerFactory(loggerProvider, builderProvider);
  }

  public static NativeMessenger provideInstance(Logger2 logger,
      GsonBuilder builder) {
    // This calls the constructor directly rather than a module method, so no null check is needed.
    return new NativeMessenger(logger, builder);
  }
}
