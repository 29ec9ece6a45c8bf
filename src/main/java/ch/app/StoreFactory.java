/*
 * Dagger factory that resolves a FeedbackManager and passes it to FeedbackModule's feedback email
 * plugin method. The static provide can be called without providers when a manager is already at
 * hand.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds a Plugin through the feedback module; unscoped, so each get() calls the module anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreFactory implements Factory<Plugin> {
  public final FeedbackModule module;

  public final Provider<FeedbackManager> sourceProvider;

  public StoreFactory(FeedbackModule module, Provider<FeedbackManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Plugin get() {
    return provide(module, sourceProvider.get());
  }

  public static StoreFactory create(FeedbackModule module,
      Provider<FeedbackManager> sourceProvider) {
    return new StoreFactory(module, sourceProvider);
  }

  public static Plugin provide(FeedbackModule instance, FeedbackManager source) {
    // A null plugin from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackEmailPlugin(source));
  }
}
