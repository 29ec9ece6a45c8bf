/*
 * Adapts the CoreModule provider method to Dagger's Factory interface, so the graph can obtain a
 * TaskExecutor without calling the module itself.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: on each get() it turns a MainThreadExecutor into a TaskExecutor through
 * CoreModule.provideTaskExecutor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideAppDispatcherFactory implements Factory<TaskExecutor> {
  /**
   * Module instance whose provideTaskExecutor does the actual conversion.
   */
  public final CoreModule module;

  public final Provider<MainThreadExecutor> dispatcherProvider;

  public ProvideAppDispatcherFactory(CoreModule module,
      Provider<MainThreadExecutor> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TaskExecutor get() {
    // The executor is resolved at call time and passed straight to the static helper.
    return provideAppDispatcher(module, dispatcherProvider.get());
  }

  public static ProvideAppDispatcherFactory create(CoreModule module,
      Provider<MainThreadExecutor> dispatcherProvider) {
    return new ProvideAppDispatcherFactory(module, dispatcherProvider);
  }

  public static TaskExecutor provideAppDispatcher(CoreModule instance,
      MainThreadExecutor dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // letting null reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskExecutor(dispatcher));
  }
}
