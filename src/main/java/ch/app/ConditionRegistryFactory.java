/*
 * Dagger factory for ConditionRegistry, which needs no dependencies; every get() returns a new
 * ConditionRegistry, while create() always hands back one shared factory.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConditionRegistryFactory implements Factory<ConditionRegistry> {
  @Override
  public ConditionRegistry get() {
    return newInstance();
  }

  public static ConditionRegistryFactory create() {
    // The factory holds no state, so a single instance can serve every caller.
    return InstanceHolder.getInstance();
  }

  public static ConditionRegistry newInstance() {
    return new ConditionRegistry();
  }

  // The JVM initializes this holder, and with it INSTANCE, on first access.
  public static final class InstanceHolder {
    public static final ConditionRegistryFactory INSTANCE = new ConditionRegistryFactory();

    public static ConditionRegistryFactory getInstance() {
      return INSTANCE;
    }
  }
}
