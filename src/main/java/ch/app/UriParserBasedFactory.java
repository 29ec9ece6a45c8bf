/*
 * Builds a UrlResolver around a UriResolver. create stores the provider, and each get fetches the
 * UriResolver and constructs a new UrlResolver through newInstance.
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
public final class UriParserBasedFactory implements Factory<UrlResolver> {
  public final Provider<UriResolver> uriParserProvider;

  public UriParserBasedFactory(Provider<UriResolver> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public UrlResolver get() {
    return newInstance(uriParserProvider.get());
  }

  public static UriParserBasedFactory create(Provider<UriResolver> uriParserProvider) {
    return new UriParserBasedFactory(uriParserProvider);
  }

  /**
   * Usable directly when a UriResolver is already at hand, without any provider.
   */
  public static UrlResolver newInstance(UriResolver uriParser) {
    return new UrlResolver(uriParser);
  }
}
