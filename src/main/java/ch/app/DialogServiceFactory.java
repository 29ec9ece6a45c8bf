/*
 * Dagger factory that constructs DialogManager directly from a ConfigStore and an ActivityHolder,
 * resolving both providers on each get(). The Singleton metadata means the component, not this
 * class, keeps one DialogManager; called on its own, get() builds a new one every time.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DialogServiceFactory implements Factory<DialogManager> {
  public final Provider<ConfigStore> translationServiceProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public DialogServiceFactory(Provider<ConfigStore> translationServiceProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public DialogManager get() {
    // translationServiceProvider is resolved before activityHolderProvider, because Java evaluates
    // arguments left to right.
    return newInstance(translationServiceProvider.get(), activityHolderProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() runs.
   */
  public static DialogServiceFactory create(Provider<ConfigStore> translationServiceProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new DialogServiceFactory(translationServiceProvider, activityHolderProvider);
  }

  public static DialogManager newInstance(ConfigStore translationService,
      ActivityHolder activityHolder) {
    // ConfigStore comes first and ActivityHolder second, matching the DialogManager constructor.
    return new DialogManager(translationService, activityHolder);
  }
}
