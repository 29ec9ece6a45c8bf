/*
 * Dagger factory that obtains a PayloadCodec from CoreModule.provideEncodingUtils, passing a
 * Base64Codec resolved from its provider on every get call. checkNotNullFromProvides turns a null
 * module result into an exception, so get never returns null. create builds the factory around one
 * module instance, and provideInstance can be called directly with ready-made arguments.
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
public final class EncodingServiceFactory implements Factory<PayloadCodec> {
  public final CoreModule module;

  public final Provider<Base64Codec> encodingUtilsProvider;

  public EncodingServiceFactory(CoreModule module,
      Provider<Base64Codec> encodingUtilsProvider) {
    this.module = module;
    this.encodingUtilsProvider = encodingUtilsProvider;
  }

  @Override
  public PayloadCodec get() {
    return provideInstance(module, encodingUtilsProvider.get());
  }

  public static EncodingServiceFactory create(CoreModule module,
      Provider<Base64Codec> encodingUtilsProvider) {
    return new EncodingServiceFactory(module, encodingUtilsProvider);
  }

  public static PayloadCodec provideInstance(CoreModule module, Base64Codec encodingUtils) {
    return Preconditions.checkNotNullFromProvides(module.provideEncodingUtils(encodingUtils));
  }
}
