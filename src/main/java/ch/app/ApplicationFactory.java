/*
 * Creates an ExifRotationReader from the Application that the provider supplies, one new reader
 * per get(). The static create and newInstance let a component build either the factory or the
 * reader directly.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationFactory implements Factory<ExifRotationReader> {
  public final Provider<Application> applicationProvider;

  public ApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExifRotationReader get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplicationFactory create(Provider<Application> applicationProvider) {
    return new ApplicationFactory(applicationProvider);
  }

  /**
   * Passes the application straight to the reader constructor.
   */
  public static ExifRotationReader newInstance(Application application) {
    return new ExifRotationReader(application);
  }
}
