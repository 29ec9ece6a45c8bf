/*
 * Dagger factory that produces a StringArrayFilter by passing a PermissionsFilter to
 * PermissionsModule.providePermissionsFiltering. Each get() resolves the filter from its provider
 * and asks the module again, since the binding is unscoped. create builds the factory from a
 * module instance and a provider, and the static helper accepts already-resolved values.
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
public final class ProvidePermissionsFilterFactory implements Factory<StringArrayFilter> {
  public final PermissionsModule module;

  public final Provider<PermissionsFilter> permissionsFilteringProvider;

  public ProvidePermissionsFilterFactory(PermissionsModule module,
      Provider<PermissionsFilter> permissionsFilteringProvider) {
    this.module = module;
    this.permissionsFilteringProvider = permissionsFilteringProvider;
  }

  @Override
  public StringArrayFilter get() {
    return providePermissionsFilter(module, permissionsFilteringProvider.get());
  }

  public static ProvidePermissionsFilterFactory create(PermissionsModule module,
      Provider<PermissionsFilter> permissionsFilteringProvider) {
    return new ProvidePermissionsFilterFactory(module, permissionsFilteringProvider);
  }

  public static StringArrayFilter providePermissionsFilter(PermissionsModule instance,
      PermissionsFilter permissionsFiltering) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException,
    // so callers always receive a non-null filter.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsFiltering(permissionsFiltering));
  }
}
