/*
 * Dagger factory producing a CookieStore3 by passing a CookieManager2, resolved from its provider
 * on each get call, to NetworkModule2.provideHttpClient. checkNotNullFromProvides turns a null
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
public final class CookieStoreFactory implements Factory<CookieStore3> {
  public final NetworkModule2 module;

  public final Provider<CookieManager2> httpCookieServiceProvider;

  public CookieStoreFactory(NetworkModule2 module,
      Provider<CookieManager2> httpCookieServiceProvider) {
    this.module = module;
    this.httpCookieServiceProvider = httpCookieServiceProvider;
  }

  @Override
  public CookieStore3 get() {
    return provideInstance(module, httpCookieServiceProvider.get());
  }

  public static CookieStoreFactory create(NetworkModule2 module,
      Provider<CookieManager2> httpCookieServiceProvider) {
    return new CookieStoreFactory(module, httpCookieServiceProvider);
  }

  public static CookieStore3 provideInstance(NetworkModule2 module,
      CookieManager2 httpCookieService) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(httpCookieService));
  }
}
