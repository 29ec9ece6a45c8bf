/*
 * Stateless Dagger factory for NoOpPlugin. create() returns one shared factory instance, while
 * get() makes a new NoOpPlugin on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NoOpPluginFactory implements Factory<NoOpPlugin> {
  @Override
  public NoOpPlugin get() {
    return newInstance();
  }

  public static NoOpPluginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NoOpPlugin newInstance() {
    return new NoOpPlugin();
  }

  /**
   * INSTANCE is initialised when InstanceHolder is first used, and the JVM's class initialisation
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final NoOpPluginFactory INSTANCE = new NoOpPluginFactory();

    public static NoOpPluginFactory getInstance() {
      return INSTANCE;
    }
  }
}
