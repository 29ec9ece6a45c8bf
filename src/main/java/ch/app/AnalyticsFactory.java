/*
 * Dagger factory that builds a ResultSource by calling PushTanModule's provideResultSource with a
 * MapOpener and a PushTanMessageRegistrar, both drawn from their providers on every get. Nothing
 * is cached here. Repeated calls yield shared objects only if the module or the providers return
 * them.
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
public final class AnalyticsFactory implements Factory<ResultSource> {
  public final PushTanModule module;

  public final Provider<MapOpener> eventLoggerProvider;

  public final Provider<PushTanMessageRegistrar> sessionProvider;

  public AnalyticsFactory(PushTanModule module, Provider<MapOpener> eventLoggerProvider,
      Provider<PushTanMessageRegistrar> sessionProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ResultSource get() {
    // Both providers are read on every call, event logger first and then session, before the
    // module method runs.
    return provideAnalytics(module, eventLoggerProvider.get(), sessionProvider.get());
  }

  public static AnalyticsFactory create(PushTanModule module,
      Provider<MapOpener> eventLoggerProvider, Provider<PushTanMessageRegistrar> sessionProvider) {
    return new AnalyticsFactory(module, eventLoggerProvider, sessionProvider);
  }

  public static ResultSource provideAnalytics(PushTanModule module, MapOpener eventLogger,
      PushTanMessageRegistrar session) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null result ever leaves this method.
    return Preconditions.checkNotNullFromProvides(module.provideResultSource(eventLogger, session));
  }
}
