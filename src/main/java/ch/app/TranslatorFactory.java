/*
 * Builds a new DialogActionBuilder around the ConfigStore from its provider on every get();
 * nothing is cached here.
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
public final class TranslatorFactory implements Factory<DialogActionBuilder> {
  public final Provider<ConfigStore> configStoreProvider;

  public TranslatorFactory(Provider<ConfigStore> configStoreProvider) {
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public DialogActionBuilder get() {
    return newInstance(configStoreProvider.get());
  }

  public static TranslatorFactory create(Provider<ConfigStore> configStoreProvider) {
    return new TranslatorFactory(configStoreProvider);
  }

  public static DialogActionBuilder newInstance(ConfigStore configStore) {
    // newInstance lets code outside Dagger build the builder from a ConfigStore it already holds.
    return new DialogActionBuilder(configStore);
  }
}
