/*
 * Dagger factory that builds a PinPromptImpl from an ActivityHolder and a ConfigStore. Each call
 * to get() pulls a fresh value from both providers and passes them in that order to newInstance.
 * create only wraps the two providers, and newInstance calls the constructor directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ch.clx.map.pin.PinPromptImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinComponentFactory implements Factory<PinPromptImpl> {
  public final Provider<ActivityHolder> activityHolderProvider;

  /**
   * Supplies the ConfigStore that becomes the second constructor argument of PinPromptImpl.
   */
  public final Provider<ConfigStore> analyticsProvider;

  public PinComponentFactory(final Provider<ActivityHolder> activityHolderProvider,
      final Provider<ConfigStore> analyticsProvider) {
    this.activityHolderProvider = activityHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PinPromptImpl get() {
    return newInstance(activityHolderProvider.get(), analyticsProvider.get());
  }

  public static PinComponentFactory create(final Provider<ActivityHolder> activityHolderProvider,
      final Provider<ConfigStore> analyticsProvider) {
    return new PinComponentFactory(activityHolderProvider, analyticsProvider);
  }

  public static PinPromptImpl newInstance(ActivityHolder activityHolder, ConfigStore analytics) {
    return new PinPromptImpl(activityHolder, analytics);
  }
}
