/*
 * Dagger factory that yields a DeviceInfo by calling FeedbackModule.provideDeviceInfo with an
 * EmailHelper. The module is fixed at construction and the helper is requested on every get.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleProviderFactory implements Factory<DeviceInfo> {
  public final FeedbackModule module;

  public final Provider<EmailHelper> emailHelperProvider;

  public ModuleProviderFactory(FeedbackModule module, Provider<EmailHelper> emailHelperProvider) {
    this.module = module;
    this.emailHelperProvider = emailHelperProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideService(module, emailHelperProvider.get());
  }

  public static ModuleProviderFactory create(FeedbackModule module,
      Provider<EmailHelper> emailHelperProvider) {
    return new ModuleProviderFactory(module, emailHelperProvider);
  }

  public static DeviceInfo provideService(FeedbackModule instance, EmailHelper emailHelper) {
    // A null result from the module method causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(emailHelper));
  }
}
