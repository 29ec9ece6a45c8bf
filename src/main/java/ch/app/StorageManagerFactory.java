/*
 * Dagger factory that constructs ConfigurationProvider from five dependencies: a FileService, a
 * GsonBuilder, a Messenger, a ByteCipher and a BytePayload. create and the constructor only store
 * the providers, so nothing is resolved until get(). newInstance calls the ConfigurationProvider
 * constructor directly, without the null check applied to module-provided bindings.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is applied by the component. This factory alone builds a new ConfigurationProvider on
 * every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageManagerFactory implements Factory<ConfigurationProvider> {
  /**
   * Resolved first in get(), ahead of the other four.
   */
  public final Provider<FileService> fileServiceProvider;

  /**
   * Supplies a GsonBuilder rather than a built Gson; ConfigurationProvider receives the builder
   * itself.
   */
  public final Provider<GsonBuilder> builderProvider;

  public final Provider<Messenger> messengerProvider;

  /**
   * Supplies the ByteCipher, the fourth constructor argument.
   */
  public final Provider<ByteCipher> encryptionServiceProvider;

  /**
   * Supplies the BytePayload, the last constructor argument.
   */
  public final Provider<BytePayload> settingsProvider;

  public StorageManagerFactory(Provider<FileService> fileServiceProvider,
      Provider<GsonBuilder> builderProvider, Provider<Messenger> messengerProvider,
      Provider<ByteCipher> encryptionServiceProvider, Provider<BytePayload> settingsProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.builderProvider = builderProvider;
    this.messengerProvider = messengerProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ConfigurationProvider get() {
    // All five dependencies are resolved left to right, in parameter order, before ConfigurationProvider
    // is constructed.
    return newInstance(fileServiceProvider.get(), builderProvider.get(), messengerProvider.get(), encryptionServiceProvider.get(), settingsProvider.get());
  }

  public static StorageManagerFactory create(Provider<FileService> fileServiceProvider,
      Provider<GsonBuilder> builderProvider, Provider<Messenger> messengerProvider,
      Provider<ByteCipher> encryptionServiceProvider, Provider<BytePayload> settingsProvider) {
    return new StorageManagerFactory(fileServiceProvider, builderProvider, messengerProvider, encryptionServiceProvider, settingsProvider);
  }

  /**
   * Parameter order mirrors the ConfigurationProvider constructor, and passing resolved values
   * here bypasses the providers entirely.
   */
  public static ConfigurationProvider newInstance(FileService fileService, GsonBuilder builder,
      Messenger messenger, ByteCipher encryptionService, BytePayload settings) {
    return new ConfigurationProvider(fileService, builder, messenger, encryptionService, settings);
  }
}
