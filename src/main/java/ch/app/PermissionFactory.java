/*
 * Dagger factory that exposes the PermissionsModule result as a StringArrayProvider, feeding it an
 * AllowedPermissionsProvider.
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
public final class PermissionFactory implements Factory<StringArrayProvider> {
  public final PermissionsModule module;

  public final Provider<AllowedPermissionsProvider> allowedPermissionsProvider;

  public PermissionFactory(PermissionsModule module,
      Provider<AllowedPermissionsProvider> allowedPermissionsProvider) {
    this.module = module;
    this.allowedPermissionsProvider = allowedPermissionsProvider;
  }

  @Override
  public StringArrayProvider get() {
    // Resolves the provider and calls the module on each get(); the factory keeps nothing between
    // calls.
    return providePermissionSet(module, allowedPermissionsProvider.get());
  }

  public static PermissionFactory create(PermissionsModule module,
      Provider<AllowedPermissionsProvider> allowedPermissionsProvider) {
    return new PermissionFactory(module, allowedPermissionsProvider);
  }

  /**
   * Static path for callers that already hold both values; a null module result throws
   * NullPointerException.
   */
  public static StringArrayProvider providePermissionSet(PermissionsModule instance,
      AllowedPermissionsProvider allowedPermissionsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedPermissions(allowedPermissionsProvider));
  }
}
