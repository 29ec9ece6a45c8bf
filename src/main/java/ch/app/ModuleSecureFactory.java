/*
 * Dagger factory that produces a SizeProvider by calling
 * PushTanNotificationModule.providePushTanNotificationFactory with an IntValueProvider and a
 * PushNotificationManager. The module instance is captured once; both dependencies are
 * re-requested from their providers on each get, and nothing is cached.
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
public final class ModuleSecureFactory implements Factory<SizeProvider> {
  public final PushTanNotificationModule module;

  public final Provider<IntValueProvider> intValueProviderProvider;

  public final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public ModuleSecureFactory(PushTanNotificationModule module,
      Provider<IntValueProvider> intValueProviderProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.module = module;
    this.intValueProviderProvider = intValueProviderProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public SizeProvider get() {
    // The IntValueProvider is resolved before the manager, in the order the module method expects.
    return provideSecure(module, intValueProviderProvider.get(), pushNotificationManagerProvider.get());
  }

  public static ModuleSecureFactory create(PushTanNotificationModule module,
      Provider<IntValueProvider> intValueProviderProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new ModuleSecureFactory(module, intValueProviderProvider, pushNotificationManagerProvider);
  }

  public static SizeProvider provideSecure(PushTanNotificationModule instance,
      IntValueProvider intValueProvider, PushNotificationManager pushNotificationManager) {
    // Throws a NullPointerException if the module hands back null, so a non-null SizeProvider is
    // always returned.
    return Preconditions.checkNotNullFromProvides(instance.providePushTanNotificationFactory(intValueProvider, pushNotificationManager));
  }
}
