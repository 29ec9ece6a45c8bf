/*
 * Dagger factory that builds a new ErrorLoggingInterceptor around a Logger2 resolved from its
 * provider on each get call. newInstance calls the constructor directly, with no module and no
 * null check, so callers can also build the interceptor without the factory.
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
public final class LoggerFactory4 implements Factory<ErrorLoggingInterceptor> {
  public final Provider<Logger2> loggerProvider;

  public LoggerFactory4(Provider<Logger2> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ErrorLoggingInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static LoggerFactory4 create(Provider<Logger2> loggerProvider) {
    return new LoggerFactory4(loggerProvider);
  }

  public static ErrorLoggingInterceptor newInstance(Logger2 logger) {
    return new ErrorLoggingInterceptor(logger);
  }
}
