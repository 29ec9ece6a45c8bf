/*
 * Dagger factory that builds a MessageRegistrar2 from a MessageRegistrar and a DialogDataSource
 * provider. Unlike the factories that resolve every dependency, it hands over the Provider itself,
 * so no DialogDataSource is created when get() runs.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceFactory2 implements Factory<MessageRegistrar2> {
    public final Provider<MessageRegistrar> messageRegistrarProvider;
    public final Provider<DialogDataSource> dialogServiceProvider;

    public ServiceFactory2(Provider<MessageRegistrar> messageRegistrarProvider,
                           Provider<DialogDataSource> dialogServiceProvider) {
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.dialogServiceProvider = dialogServiceProvider;
    }

    @Override
    public MessageRegistrar2 get() {
        // Only the MessageRegistrar is resolved now; MessageRegistrar2 can call the
        // DialogDataSource provider later, as often as it needs, or not at all.
        return provideService(messageRegistrarProvider.get(), dialogServiceProvider);
    }

    public static ServiceFactory2 create(Provider<MessageRegistrar> messageRegistrarProvider,
                                         Provider<DialogDataSource> dialogServiceProvider) {
        return new ServiceFactory2(messageRegistrarProvider, dialogServiceProvider);
    }

    /**
     * Because this method takes the provider, a direct call also needs a Provider and not a
     * DialogDataSource.
     */
    public static MessageRegistrar2 provideService(MessageRegistrar messageRegistrar,
                                                   Provider<DialogDataSource> dialogServiceProvider) {
        return new MessageRegistrar2(messageRegistrar, dialogServiceProvider);
    }
}
