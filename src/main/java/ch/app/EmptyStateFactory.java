/*
 * Stateless factory with no recorded scope. create returns one shared instance, and get returns a
 * new ResourceIdResolver on each call.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyStateFactory implements Factory<ResourceIdResolver> {
  @Override
  public ResourceIdResolver get() {
    return newInstance();
  }

  public static EmptyStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceIdResolver newInstance() {
    return new ResourceIdResolver();
  }

  public static final class InstanceHolder {
    private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    /**
     * The private constructor keeps the holder from being instantiated; it exists only to hold
     * INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
