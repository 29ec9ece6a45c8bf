/*
 * Dagger factory for PermissionService, which it builds from an activity holder, a logger and a
 * string array filter. get() resolves all three providers in that order and passes the values to
 * the static provide. The binding is marked with the javax.inject Singleton scope.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PermissionsHandlerFactory implements Factory<PermissionService> {
  public final Provider<ActivityHolder> activityProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<StringArrayFilter> permissionsFilterProvider;

  public PermissionsHandlerFactory(Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider,
      Provider<StringArrayFilter> permissionsFilterProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.permissionsFilterProvider = permissionsFilterProvider;
  }

  @Override
  public PermissionService get() {
    // This class does not cache, so each call here constructs another PermissionService.
    return provide(activityProvider.get(), loggerProvider.get(), permissionsFilterProvider.get());
  }

  public static PermissionsHandlerFactory create(Provider<ActivityHolder> activityProvider,
      Provider<Logger2> loggerProvider,
      Provider<StringArrayFilter> permissionsFilterProvider) {
    return new PermissionsHandlerFactory(activityProvider, loggerProvider, permissionsFilterProvider);
  }

  public static PermissionService provide(ActivityHolder activity, Logger2 logger,
      StringArrayFilter permissionsFilter) {
    return new PermissionService(activity, logger, permissionsFilter);
  }
}
