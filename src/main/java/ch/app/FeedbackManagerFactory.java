/*
 * Dagger factory that builds FeedbackManager from seven dependencies. On get(), five are resolved
 * at once, while the ResultListener and ResultSupplier providers are handed over unresolved.
 * FeedbackManager can therefore obtain those two later, whenever it asks. The Singleton scope
 * metadata is meant for the component; get() here constructs a new FeedbackManager on each call.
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
public final class FeedbackManagerFactory implements Factory<FeedbackManager> {
  public final Provider<MessageListener> sessionStoreProvider;

  public final Provider<ConfigurationStore> secretStoreProvider;

  /**
   * Passed on to FeedbackManager as a Provider, not as a resolved ResultListener.
   */
  public final Provider<ResultListener> storageHandleProvider;

  /**
   * Also forwarded unresolved, like storageHandleProvider.
   */
  public final Provider<ResultSupplier> transactionStoreProvider;

  public final Provider<MessageRegistrar> authServiceProvider;

  public final Provider<DeferredActionRunner> deferredRunnerProvider;

  public final Provider<CoroutineScopeProvider3> runtimeConfigProvider;

  public FeedbackManagerFactory(Provider<MessageListener> sessionStoreProvider,
      Provider<ConfigurationStore> secretStoreProvider,
      Provider<ResultListener> storageHandleProvider,
      Provider<ResultSupplier> transactionStoreProvider,
      Provider<MessageRegistrar> authServiceProvider,
      Provider<DeferredActionRunner> deferredRunnerProvider,
      Provider<CoroutineScopeProvider3> runtimeConfigProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.storageHandleProvider = storageHandleProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.authServiceProvider = authServiceProvider;
    this.deferredRunnerProvider = deferredRunnerProvider;
    this.runtimeConfigProvider = runtimeConfigProvider;
  }

  @Override
  public FeedbackManager get() {
    // Only sessionStore, secretStore, authService, deferredRunner and runtimeConfig are resolved
    // here, in that order. Because the two Provider arguments are passed as they are, building
    // FeedbackManager does not resolve a ResultListener or a ResultSupplier at that moment.
    return newInstance(sessionStoreProvider.get(), secretStoreProvider.get(), storageHandleProvider, transactionStoreProvider, authServiceProvider.get(), deferredRunnerProvider.get(), runtimeConfigProvider.get());
  }

  public static FeedbackManagerFactory create(Provider<MessageListener> sessionStoreProvider,
      Provider<ConfigurationStore> secretStoreProvider,
      Provider<ResultListener> storageHandleProvider,
      Provider<ResultSupplier> transactionStoreProvider,
      Provider<MessageRegistrar> authServiceProvider,
      Provider<DeferredActionRunner> deferredRunnerProvider,
      Provider<CoroutineScopeProvider3> runtimeConfigProvider) {
    return new FeedbackManagerFactory(sessionStoreProvider, secretStoreProvider, storageHandleProvider, transactionStoreProvider, authServiceProvider, deferredRunnerProvider, runtimeConfigProvider);
  }

  /**
   * Parameter order matches the FeedbackManager constructor, and the two Provider parameters pass
   * through unchanged.
   */
  public static FeedbackManager newInstance(MessageListener sessionStore,
      ConfigurationStore secretStore, Provider<ResultListener> storageHandle,
      Provider<ResultSupplier> transactionStore, MessageRegistrar authService,
      DeferredActionRunner deferredRunner, CoroutineScopeProvider3 runtimeConfig) {
    return new FeedbackManager(sessionStore, secretStore, storageHandle, transactionStore, authService, deferredRunner, runtimeConfig);
  }
}
