/*
 * Dagger factory that turns an AndroidPermissionsPlugin into a Plugin binding by passing it to
 * PermissionsModule.providePermissionPlugin. The concrete plugin comes from its own provider on
 * each get() call, so whether the same instance is reused is decided by that provider, not here.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes AndroidPermissionsPlugin as a Plugin through the module, with no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionsPluginFactory implements Factory<Plugin> {
  public final PermissionsModule module;

  // Yields the concrete AndroidPermissionsPlugin; this factory never builds one itself.
  public final Provider<AndroidPermissionsPlugin> permissionsPluginProvider;

  public PermissionsPluginFactory(PermissionsModule module,
      Provider<AndroidPermissionsPlugin> permissionsPluginProvider) {
    this.module = module;
    this.permissionsPluginProvider = permissionsPluginProvider;
  }

  @Override
  public Plugin get() {
    return providePermissionsPlugin(module, permissionsPluginProvider.get());
  }

  public static PermissionsPluginFactory create(PermissionsModule module,
      Provider<AndroidPermissionsPlugin> permissionsPluginProvider) {
    return new PermissionsPluginFactory(module, permissionsPluginProvider);
  }

  public static Plugin providePermissionsPlugin(PermissionsModule instance,
      AndroidPermissionsPlugin permissionsPlugin) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionPlugin(permissionsPlugin));
  }
}
