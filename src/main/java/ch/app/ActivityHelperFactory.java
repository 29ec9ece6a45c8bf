/*
 * VibratorHelper comes out of a fixed call chain here. create stores the ActivityHolder provider,
 * and get resolves that provider on every call. newInstance does the bare constructor call, so
 * generated code can use it with a holder that is already resolved.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for VibratorHelper. Each get() builds a new helper around the ActivityHolder
 * taken from the provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityHelperFactory implements Factory<VibratorHelper> {
  public final Provider<ActivityHolder> activityProvider;

  public ActivityHelperFactory(Provider<ActivityHolder> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public VibratorHelper get() {
    return newInstance(activityProvider.get());
  }

  public static ActivityHelperFactory create(Provider<ActivityHolder> activityProvider) {
    return new ActivityHelperFactory(activityProvider);
  }

  // No provider lookup happens here. The caller must pass a holder that is already resolved.
  public static VibratorHelper newInstance(ActivityHolder activityProvider) {
    return new VibratorHelper(activityProvider);
  }
}
