/*
 * Dagger factory that supplies DeeplinkContract.Presenter by passing a DeeplinkPresenter from its
 * provider to DeeplinkModule.provideDeeplinkContract.
 */
package ch.clx.map.deeplinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkPresenterFactory implements Factory<DeeplinkContract.Presenter> {
  public final DeeplinkModule module;

  public final Provider<DeeplinkPresenter> dependencyProvider;

  public DeeplinkPresenterFactory(DeeplinkModule module,
      Provider<DeeplinkPresenter> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DeeplinkContract.Presenter get() {
    // Each get() asks the provider for a DeeplinkPresenter and runs it through the module, so
    // whether the instance is reused depends on that provider's scope.
    return provideDeeplinkPresenter(module, dependencyProvider.get());
  }

  public static DeeplinkPresenterFactory create(DeeplinkModule module,
      Provider<DeeplinkPresenter> dependencyProvider) {
    return new DeeplinkPresenterFactory(module, dependencyProvider);
  }

  public static DeeplinkContract.Presenter provideDeeplinkPresenter(DeeplinkModule module,
      DeeplinkPresenter dependency) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to callers.
    return Preconditions.checkNotNullFromProvides(module.provideDeeplinkContract(dependency));
  }
}
