/*
 * Dagger factory that builds a QrScannerHandler from a message listener, a message registrar, an
 * application-qualified Context and a provider of StringObservableProvider. Callers either use
 * create and then get(), which resolves the first three providers at call time, or call
 * newInstance directly with ready values. The factory keeps no instance, so the component that
 * wraps it must apply the Singleton scope named in its metadata.
 */
package ch.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationBridgeFactory implements Factory<QrScannerHandler> {
  public final Provider<MessageListener> messageListenerProvider;

  public final Provider<MessageRegistrar> busProvider;

  public final Provider<Context> contextProvider;

  /**
   * Kept as a Provider and passed on unresolved, so QrScannerHandler decides when, and how often,
   * a StringObservableProvider is fetched.
   */
  public final Provider<StringObservableProvider> stringObservableProvider;

  public ApplicationBridgeFactory(Provider<MessageListener> messageListenerProvider,
      Provider<MessageRegistrar> busProvider, Provider<Context> contextProvider,
      Provider<StringObservableProvider> stringObservableProvider) {
    this.messageListenerProvider = messageListenerProvider;
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.stringObservableProvider = stringObservableProvider;
  }

  @Override
  public QrScannerHandler get() {
    return newInstance(messageListenerProvider.get(), busProvider.get(), contextProvider.get(), stringObservableProvider);
  }

  public static ApplicationBridgeFactory create(
      Provider<MessageListener> messageListenerProvider, Provider<MessageRegistrar> busProvider,
      Provider<Context> contextProvider,
      Provider<StringObservableProvider> stringObservableProvider) {
    return new ApplicationBridgeFactory(messageListenerProvider, busProvider, contextProvider, stringObservableProvider);
  }

  public static QrScannerHandler newInstance(MessageListener messageListener, MessageRegistrar bus,
      Context context, Provider<StringObservableProvider> stringObservableProvider) {
    return new QrScannerHandler(messageListener, bus, context, stringObservableProvider);
  }
}
