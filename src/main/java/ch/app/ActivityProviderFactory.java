/*
 * Dagger factory that yields the ActivityHolder that ApplicationModule.provideActivityProvider
 * builds from the Application. get resolves the Application provider and hands the result to the
 * static provideInstance, which create-built factories and direct callers share.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityProviderFactory implements Factory<ActivityHolder> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ActivityProviderFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityHolder get() {
    return provideInstance(module, applicationProvider.get());
  }

  public static ActivityProviderFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ActivityProviderFactory(module, applicationProvider);
  }

  public static ActivityHolder provideInstance(ApplicationModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ActivityHolder never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityProvider(application));
  }
}
