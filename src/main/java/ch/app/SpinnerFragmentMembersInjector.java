/*
 * Field injector for SpinnerDialog. create wraps an AnimationState provider. injectMembers
 * resolves that provider once per call and passes the value to injectSpinnerFactory, which writes
 * it into the instance. Injecting the same dialog twice overwrites the field with a newly resolved
 * value.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpinnerFragmentMembersInjector implements MembersInjector<SpinnerDialog> {
  public final Provider<AnimationState> spinnerFactoryProvider;

  public SpinnerFragmentMembersInjector(Provider<AnimationState> spinnerFactoryProvider) {
    this.spinnerFactoryProvider = spinnerFactoryProvider;
  }

  public static MembersInjector<SpinnerDialog> create(
      Provider<AnimationState> spinnerFactoryProvider) {
    return new SpinnerFragmentMembersInjector(spinnerFactoryProvider);
  }

  @Override
  public void injectMembers(SpinnerDialog instance) {
    injectSpinnerFactory(instance, spinnerFactoryProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.browser.spinner.SpinnerFragment.spinnerFactory")
  public static void injectSpinnerFactory(SpinnerDialog instance,
      AnimationState spinnerFactory) {
    // The injected value lands in the instance's config field, whatever name the annotation above
    // records.
    instance.config = spinnerFactory;
  }
}
