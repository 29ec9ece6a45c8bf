/*
 * Dagger factory that exposes a CameraPhotoHandler as a UriSource. get fetches a handler from
 * photoHandlerProvider on every call and passes it, with the CameraModule, to provideUriSource,
 * which returns the result of the module's provideImageHandler.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UriSourceFactory implements Factory<UriSource> {
  public final CameraModule module;

  public final Provider<CameraPhotoHandler> photoHandlerProvider;

  public UriSourceFactory(CameraModule module, Provider<CameraPhotoHandler> photoHandlerProvider) {
    this.module = module;
    this.photoHandlerProvider = photoHandlerProvider;
  }

  @Override
  public UriSource get() {
    return provideUriSource(module, photoHandlerProvider.get());
  }

  public static UriSourceFactory create(CameraModule module,
      Provider<CameraPhotoHandler> photoHandlerProvider) {
    return new UriSourceFactory(module, photoHandlerProvider);
  }

  public static UriSource provideUriSource(CameraModule instance, CameraPhotoHandler photoHandler) {
    // checkNotNullFromProvides throws rather than letting a null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideImageHandler(photoHandler));
  }
}
