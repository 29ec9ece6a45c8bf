/*
 * Dagger factory for DefaultConfiguration, which takes no dependencies; get() creates a fresh
 * DefaultConfiguration each time and create() returns the one shared factory instance.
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
public final class DefaultConfigurationFactory implements Factory<DefaultConfiguration> {
  @Override
  public DefaultConfiguration get() {
    return newInstance();
  }

  public static DefaultConfigurationFactory create() {
    // Returning the holder's instance avoids allocating a stateless factory for each caller.
    return InstanceHolder.getInstance();
  }

  public static DefaultConfiguration newInstance() {
    return new DefaultConfiguration();
  }

  // INSTANCE is built when the JVM first initializes this nested class.
  public static final class InstanceHolder {
    public static final DefaultConfigurationFactory INSTANCE = new DefaultConfigurationFactory();

    public static DefaultConfigurationFactory getInstance() {
      return INSTANCE;
    }
  }
}
