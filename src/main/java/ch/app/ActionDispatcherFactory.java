/*
 * Supplies the MessageListener binding by passing an ActionDispatcher to
 * CoreModule.provideDoService. The component builds the factory through create. Each get() pulls a
 * dispatcher from the provider and then calls the module again, so nothing is cached here.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionDispatcherFactory implements Factory<MessageListener> {
  public final CoreModule module;

  public final Provider<ActionDispatcher> actionDispatcherProvider;

  public ActionDispatcherFactory(CoreModule module,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.module = module;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public MessageListener get() {
    // The provider is asked on every call, so whether the dispatcher is shared depends on that
    // provider.
    return provideActionDispatcher(module, actionDispatcherProvider.get());
  }

  public static ActionDispatcherFactory create(CoreModule module,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ActionDispatcherFactory(module, actionDispatcherProvider);
  }

  public static MessageListener provideActionDispatcher(CoreModule instance,
      ActionDispatcher actionDispatcher) {
    // A null from provideDoService fails at provision time rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDoService(actionDispatcher));
  }
}
