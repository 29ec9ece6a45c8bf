/*
 * Adapts a UserAgentProvider2 into the UserAgentProvider binding by passing it to the secure
 * browser module's provideUserAgentProvider method. Each get() resolves the dependency and asks
 * the module again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ch.secure.map.browser.UserAgentProvider;
import ch.secure.map.browser.UserAgentProvider2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAgentModuleFactory implements Factory<UserAgentProvider> {
  public final SecureBrowserModule module;

  public final Provider<UserAgentProvider2> userAgentProvider;

  public UserAgentModuleFactory(SecureBrowserModule module,
      Provider<UserAgentProvider2> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentProvider get() {
    // The dependency is resolved per call, not when the factory is built.
    return provideInstance(module, userAgentProvider.get());
  }

  public static UserAgentModuleFactory create(SecureBrowserModule module,
      Provider<UserAgentProvider2> userAgentProvider) {
    // create only wraps the constructor.
    return new UserAgentModuleFactory(module, userAgentProvider);
  }

  public static UserAgentProvider provideInstance(SecureBrowserModule module,
      UserAgentProvider2 userAgentProvider) {
    // A null from the module becomes a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgentProvider(userAgentProvider));
  }
}
