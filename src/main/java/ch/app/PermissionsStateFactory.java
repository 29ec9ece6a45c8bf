/*
 * Unscoped Dagger factory that builds a PermissionsFilter from a StringArrayProvider and a
 * Logger2. get() resolves the string array provider first and then the logger, and hands both to
 * newInstance. newInstance calls the constructor, so each call yields a new filter.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsStateFactory implements Factory<PermissionsFilter> {
  public final Provider<StringArrayProvider> allowedPermissionsProvider;

  public final Provider<Logger2> loggerProvider;

  public PermissionsStateFactory(Provider<StringArrayProvider> allowedPermissionsProvider,
      Provider<Logger2> loggerProvider) {
    this.allowedPermissionsProvider = allowedPermissionsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PermissionsFilter get() {
    return newInstance(allowedPermissionsProvider.get(), loggerProvider.get());
  }

  public static PermissionsStateFactory create(
      Provider<StringArrayProvider> allowedPermissionsProvider, Provider<Logger2> loggerProvider) {
    return new PermissionsStateFactory(allowedPermissionsProvider, loggerProvider);
  }

  // Static path for callers that already hold both dependencies and need no provider objects.
  public static PermissionsFilter newInstance(StringArrayProvider allowedPermissionsProvider,
      Logger2 logger) {
    return new PermissionsFilter(allowedPermissionsProvider, logger);
  }
}
