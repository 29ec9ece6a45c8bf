/*
 * Argument-free Dagger factory for DefaultHandler, shared as one factory instance through a nested
 * holder class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultHandlerFactory implements Factory<DefaultHandler> {
  @Override
  public DefaultHandler get() {
    // Builds a new handler on every call; this method does not cache, whatever the Singleton scope
    // metadata says.
    return newInstance();
  }

  public static DefaultHandlerFactory create() {
    return InstanceHolder.instance();
  }

  public static DefaultHandler newInstance() {
    return new DefaultHandler();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first loaded, which the JVM does once and thread-safely, so
     * create always returns this same factory.
     */
    public static final DefaultHandlerFactory INSTANCE = new DefaultHandlerFactory();

    public static DefaultHandlerFactory instance() {
      return INSTANCE;
    }
  }
}
