/*
 * Dagger factory that produces a PermissionRequester by passing a PermissionService to
 * PermissionsModule.providePermissionService. The service is resolved from its provider each time
 * get() runs, and the unscoped binding means every call asks the module again. create builds the
 * factory, and the static helper can be used with values already resolved.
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
public final class ProvidePermissionServiceFactory implements Factory<PermissionRequester> {
  public final PermissionsModule module;

  public final Provider<PermissionService> permissionServiceProvider;

  public ProvidePermissionServiceFactory(PermissionsModule module,
      Provider<PermissionService> permissionServiceProvider) {
    this.module = module;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public PermissionRequester get() {
    return providePermissionService(module, permissionServiceProvider.get());
  }

  public static ProvidePermissionServiceFactory create(PermissionsModule module,
      Provider<PermissionService> permissionServiceProvider) {
    return new ProvidePermissionServiceFactory(module, permissionServiceProvider);
  }

  public static PermissionRequester providePermissionService(PermissionsModule instance,
      PermissionService permissionService) {
    // A null result from the module method is turned into an immediate NullPointerException by
    // checkNotNullFromProvides rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionService(permissionService));
  }
}
