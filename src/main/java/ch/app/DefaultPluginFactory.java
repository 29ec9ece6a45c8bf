/*
 * Dagger-generated factory for DefaultPlugin, which needs no dependencies. The factory itself is
 * one shared object held in InstanceHolder, while newInstance builds a fresh DefaultPlugin on each
 * call, so caching under the Singleton scope is left to the component.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultPluginFactory implements Factory<DefaultPlugin> {
  @Override
  public DefaultPlugin get() {
    return newInstance();
  }

  public static DefaultPluginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlugin newInstance() {
    return new DefaultPlugin();
  }

  public static final class InstanceHolder {
    public static final DefaultPluginFactory INSTANCE = new DefaultPluginFactory();
  }
}
