/*
 * Dagger factory for LogsZipper. It resolves an ItemRepository, Logger2, ServerConfig,
 * CipherEngine and ConfigurationStore from their providers and passes them, in that order, to the
 * LogsZipper constructor through newInstance. It is unscoped and holds no state beyond the
 * providers, so each get() returns a new LogsZipper.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProcessorFactory_Impl implements Factory<LogsZipper> {
    /**
     * first is the ItemRepository provider, second the Logger2, third the ServerConfig and fourth
     * the CipherEngine; only the fifth field has a descriptive name.
     */
    public final Provider<ItemRepository> first;
    public final Provider<Logger2> second;
    public final Provider<ServerConfig> third;
    public final Provider<CipherEngine> fourth;
    public final Provider<ConfigurationStore> configurationStore;

    public ProcessorFactory_Impl(Provider<ItemRepository> itemRepositoryProvider, Provider<Logger2> loggerProvider, Provider<ServerConfig> serverConfigProvider, Provider<CipherEngine> cipherEngineProvider, Provider<ConfigurationStore> configurationStoreProvider) {
        this.first = itemRepositoryProvider;
        this.second = loggerProvider;
        this.third = serverConfigProvider;
        this.fourth = cipherEngineProvider;
        this.configurationStore = configurationStoreProvider;
    }

    @Override
    public LogsZipper get() {
        return newInstance(this.first.get(), this.second.get(), this.third.get(), this.fourth.get(), this.configurationStore.get());
    }

    public static ProcessorFactory_Impl create(Provider<ItemRepository> itemRepositoryProvider, Provider<Logger2> loggerProvider, Provider<ServerConfig> serverConfigProvider, Provider<CipherEngine> cipherEngineProvider, Provider<ConfigurationStore> configurationStoreProvider) {
        return new ProcessorFactory_Impl(itemRepositoryProvider, loggerProvider, serverConfigProvider, cipherEngineProvider, configurationStoreProvider);
    }

    /**
     * Can be called without a factory to build a LogsZipper from values already at hand; the
     * result needs no null check because a constructor call cannot return null.
     */
    public static LogsZipper newInstance(ItemRepository itemRepository, Logger2 logger, ServerConfig serverConfig, CipherEngine cipherEngine, ConfigurationStore configurationStore) {
        return new LogsZipper(itemRepository, logger, serverConfig, cipherEngine, configurationStore);
    }
}
