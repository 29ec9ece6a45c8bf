/*
 * Dagger factory for DefaultNotifier. get() and newInstance build a new notifier on every call;
 * the singleton scope appears only in the metadata annotation, so caching is not done here.
 * create() hands out one shared factory, since the factory has no state.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultNotifierFactory implements Factory<DefaultNotifier> {
  @Override
  public DefaultNotifier get() {
    return newInstance();
  }

  public static DefaultNotifierFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultNotifier newInstance() {
    return new DefaultNotifier();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
   * does once and thread-safely on the first create() call.
   */
  public static final class InstanceHolder {
    public static final DefaultNotifierFactory INSTANCE = new DefaultNotifierFactory();

    public static DefaultNotifierFactory getInstance() {
      return INSTANCE;
    }
  }
}
