/*
 * Dagger factory for DefaultUriParser, which needs no dependencies. get() and newInstance build a
 * fresh parser on each call. create() returns one shared stateless factory instead of allocating a
 * new one.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultUriParserFactory implements Factory<DefaultUriParser> {
  @Override
  public DefaultUriParser get() {
    return newInstance();
  }

  public static DefaultUriParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultUriParser newInstance() {
    return new DefaultUriParser();
  }

  /**
   * The JVM initializes this nested class once, on first use, so INSTANCE is created lazily and
   * exactly once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final DefaultUriParserFactory INSTANCE = new DefaultUriParserFactory();

    public static DefaultUriParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
