/*
 * Dagger factory that wires together the dependencies of JwtMessageCodec: a configuration store, a
 * cipher engine, a scheduler, a logger, device properties, a ClaimsConverter and a JSON parser.
 * get() resolves all seven providers and forwards them, in the same order, to the static provide.
 * provide calls the JwtMessageCodec constructor with those values. No instance is cached here, so
 * every get() call builds a new codec and resolves each dependency anew.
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
public final class PipelineFactory implements Factory<JwtMessageCodec> {
  public final Provider<ConfigurationStore> apiServiceProvider;

  /**
   * get() resolves this provider eagerly, on every call, like the others.
   */
  public final Provider<CipherEngine> cryptoServiceLazyProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<DeviceProperties> dinstProvider;

  /**
   * Supplies the ClaimsConverter the codec uses between claim maps and protobuf messages.
   */
  public final Provider<ClaimsConverter> claimProtobufConverterProvider;

  public final Provider<JsonParser2> jsonParserProvider;

  public PipelineFactory(Provider<ConfigurationStore> apiServiceProvider,
      Provider<CipherEngine> cryptoServiceLazyProvider, Provider<Scheduler> schedulerProvider,
      Provider<Logger2> loggerProvider, Provider<DeviceProperties> dinstProvider,
      Provider<ClaimsConverter> claimProtobufConverterProvider,
      Provider<JsonParser2> jsonParserProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cryptoServiceLazyProvider = cryptoServiceLazyProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.dinstProvider = dinstProvider;
    this.claimProtobufConverterProvider = claimProtobufConverterProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public JwtMessageCodec get() {
    // Providers are resolved left to right, and the argument order must match the parameter order
    // of provide, because several dependency types are easy to swap in a long list.
    return provide(apiServiceProvider.get(), cryptoServiceLazyProvider.get(), schedulerProvider.get(), loggerProvider.get(), dinstProvider.get(), claimProtobufConverterProvider.get(), jsonParserProvider.get());
  }

  public static PipelineFactory create(Provider<ConfigurationStore> apiServiceProvider,
      Provider<CipherEngine> cryptoServiceLazyProvider, Provider<Scheduler> schedulerProvider,
      Provider<Logger2> loggerProvider, Provider<DeviceProperties> dinstProvider,
      Provider<ClaimsConverter> claimProtobufConverterProvider,
      Provider<JsonParser2> jsonParserProvider) {
    return new PipelineFactory(apiServiceProvider, cryptoServiceLazyProvider, schedulerProvider, loggerProvider, dinstProvider, claimProtobufConverterProvider, jsonParserProvider);
  }

  /**
   * Usable without providers when all seven dependencies are already built.
   */
  public static JwtMessageCodec provide(ConfigurationStore apiService, CipherEngine cryptoServiceLazy,
      Scheduler scheduler, Logger2 logger, DeviceProperties dinst,
      ClaimsConverter claimProtobufConverter, JsonParser2 jsonParser) {
    return new JwtMessageCodec(apiService, cryptoServiceLazy, scheduler, logger, dinst, claimProtobufConverter, jsonParser);
  }
}
