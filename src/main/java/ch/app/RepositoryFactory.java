/*
 * Dagger factory for OpenAppSettingsPlugin from a message listener, a message registrar and a
 * BooleanObservableProvider provider. get() resolves the first two but forwards the third provider
 * unresolved, so the plugin decides when, and how often, to obtain that value.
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
public final class RepositoryFactory implements Factory<OpenAppSettingsPlugin> {
  public final Provider<MessageListener> dataSourceProvider;

  public final Provider<MessageRegistrar> executorProvider;

  public final Provider<BooleanObservableProvider> loggerProvider;

  public RepositoryFactory(Provider<MessageListener> dataSourceProvider,
      Provider<MessageRegistrar> executorProvider, Provider<BooleanObservableProvider> loggerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OpenAppSettingsPlugin get() {
    // This class keeps no instance, so each call builds a new plugin despite the Singleton scope
    // in the metadata.
    return newInstance(dataSourceProvider.get(), executorProvider.get(), loggerProvider);
  }

  public static RepositoryFactory create(Provider<MessageListener> dataSourceProvider,
      Provider<MessageRegistrar> executorProvider, Provider<BooleanObservableProvider> loggerProvider) {
    return new RepositoryFactory(dataSourceProvider, executorProvider, loggerProvider);
  }

  /**
   * Takes the Provider itself as third argument, matching the plugin constructor's signature.
   */
  public static OpenAppSettingsPlugin newInstance(MessageListener dataSource,
      MessageRegistrar executor, Provider<BooleanObservableProvider> logger) {
    return new OpenAppSettingsPlugin(dataSource, executor, logger);
  }
}
