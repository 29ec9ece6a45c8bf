/*
 * Dagger factory that yields a RequestCodeGenerator by passing an IdCounter to
 * CoreModule.provideRequestCodeGenerator. get() resolves the counter and delegates to the static
 * proxyRequestCodeGenerator, which performs the module call and rejects null. create() constructs
 * the factory from the module and the provider.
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
public final class RequestCodeGeneratorFactory implements Factory<RequestCodeGenerator> {
  public final CoreModule module;

  /**
   * Despite the name, this provider returns an IdCounter, which is the module method's input, not
   * the RequestCodeGenerator it produces.
   */
  public final Provider<IdCounter> requestCodeGeneratorProvider;

  public RequestCodeGeneratorFactory(CoreModule module, Provider<IdCounter> requestCodeGeneratorProvider) {
    this.module = module;
    this.requestCodeGeneratorProvider = requestCodeGeneratorProvider;
  }

  @Override
  public RequestCodeGenerator get() {
    return proxyRequestCodeGenerator(module, requestCodeGeneratorProvider.get());
  }

  public static RequestCodeGeneratorFactory create(CoreModule module,
      Provider<IdCounter> requestCodeGeneratorProvider) {
    return new RequestCodeGeneratorFactory(module, requestCodeGeneratorProvider);
  }

  public static RequestCodeGenerator proxyRequestCodeGenerator(CoreModule instance,
      IdCounter requestCodeGenerator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestCodeGenerator(requestCodeGenerator));
  }
}
