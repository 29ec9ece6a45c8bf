/*
 * Dagger factory that builds a new ActivationCodeAuthenticator2 from an ActivityHolder on each
 * get(). create wraps a holder provider, and newActivityPresenter constructs the object directly
 * from an already resolved holder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityPresenterFactory implements Factory<ActivationCodeAuthenticator2> {
  public final Provider<ActivityHolder> activityProvider;

  public ActivityPresenterFactory(Provider<ActivityHolder> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivationCodeAuthenticator2 get() {
    // The holder is fetched at call time, and nothing is cached, so every get() returns a fresh
    // instance.
    return newActivityPresenter(activityProvider.get());
  }

  public static ActivityPresenterFactory create(Provider<ActivityHolder> activityProvider) {
    return new ActivityPresenterFactory(activityProvider);
  }

  public static ActivationCodeAuthenticator2 newActivityPresenter(ActivityHolder activityProvider) {
    return new ActivationCodeAuthenticator2(activityProvider);
  }
}
