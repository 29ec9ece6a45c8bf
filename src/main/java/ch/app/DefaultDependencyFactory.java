/*
 * Dagger factory for DefaultDependency, which needs no arguments. The Singleton metadata guides
 * the component; this class alone builds a fresh DefaultDependency on each get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultDependencyFactory implements Factory<DefaultDependency> {
  @Override
  public DefaultDependency get() {
    return newInstance();
  }

  public static DefaultDependencyFactory getInstance() {
    return Holder.getInstance();
  }

  public static DefaultDependency newInstance() {
    return new DefaultDependency();
  }

  /**
   * The shared factory is created once, when Holder is first loaded through getInstance, by class
   * initialization.
   */
  public static final class Holder {
    public static final DefaultDependencyFactory instance = new DefaultDependencyFactory();

    public static DefaultDependencyFactory getInstance() {
      return instance;
    }
  }
}
