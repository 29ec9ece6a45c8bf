/*
 * Dagger factory that constructs an EncryptedJsonStorageFactory from a FileService, a GsonBuilder
 * and a PayloadCodec, taking each from its provider on every get. The constructor is called
 * directly, with no module method and no null check.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonUtilsFactory implements Factory<EncryptedJsonStorageFactory> {
  public final Provider<FileService> fileServiceProvider;

  /**
   * GsonBuilder is mutable, so whether storage factories share one builder depends on how this
   * provider is bound.
   */
  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<PayloadCodec> encodingUtilsProvider;

  public GsonUtilsFactory(Provider<FileService> fileServiceProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<PayloadCodec> encodingUtilsProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.encodingUtilsProvider = encodingUtilsProvider;
  }

  @Override
  public EncryptedJsonStorageFactory get() {
    // Each call constructs a new EncryptedJsonStorageFactory, reading the providers in
    // constructor-argument order.
    return newInstance(fileServiceProvider.get(), gsonBuilderProvider.get(), encodingUtilsProvider.get());
  }

  public static GsonUtilsFactory create(Provider<FileService> fileServiceProvider,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<PayloadCodec> encodingUtilsProvider) {
    return new GsonUtilsFactory(fileServiceProvider, gsonBuilderProvider, encodingUtilsProvider);
  }

  /**
   * Builds the object without a factory instance when the dependencies are already resolved.
   */
  public static EncryptedJsonStorageFactory newInstance(FileService fileService,
      GsonBuilder gsonBuilder, PayloadCodec encodingUtils) {
    return new EncryptedJsonStorageFactory(fileService, gsonBuilder, encodingUtils);
  }
}
