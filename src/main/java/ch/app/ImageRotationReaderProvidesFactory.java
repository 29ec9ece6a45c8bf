/*
 * Dagger factory that gets an ImageRotationReader from CameraModule.provideImageRotationReader,
 * feeding it the ExifRotationReader resolved on each get(). provideInstance wraps the module call
 * in a non-null check, so a null reader throws instead of reaching an injection site. The module
 * instance is fixed at construction and reused for every call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageRotationReaderProvidesFactory implements Factory<ImageRotationReader> {
  public final CameraModule module;

  public final Provider<ExifRotationReader> provider;

  public ImageRotationReaderProvidesFactory(CameraModule module,
      Provider<ExifRotationReader> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ImageRotationReaderProvidesFactory create(CameraModule module,
      Provider<ExifRotationReader> provider) {
    return new ImageRotationReaderProvidesFactory(module, provider);
  }

  public static ImageRotationReader provideInstance(CameraModule instance,
      ExifRotationReader provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageRotationReader(provider));
  }

  @Override
  public ImageRotationReader get() {
    return provideInstance(module, provider.get());
  }
}
