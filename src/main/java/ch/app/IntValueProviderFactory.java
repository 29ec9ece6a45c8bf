/*
 * Dagger factory for IntValueProvider, which has no dependencies. get builds a new
 * IntValueProvider on each call, and create returns the single factory kept in InstanceHolder
 * rather than allocating another.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntValueProviderFactory implements Factory<IntValueProvider> {
  @Override
  public IntValueProvider get() {
    return newInstance();
  }

  public static IntValueProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IntValueProvider newInstance() {
    return new IntValueProvider();
  }

  public static final class InstanceHolder {
    public static final IntValueProviderFactory INSTANCE = new IntValueProviderFactory();

    public static IntValueProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
