/*
 * Dagger factory for CredentialsManager, which has no dependencies. The Singleton scope is only
 * metadata here, so get() makes a new CredentialsManager every time and caching is left to the
 * component.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CredentialsManagerFactory implements Factory<CredentialsManager> {
  @Override
  public CredentialsManager get() {
    return newInstance();
  }

  public static CredentialsManagerFactory getInstance() {
    return Holder.getInstance();
  }

  public static CredentialsManager newInstance() {
    return new CredentialsManager();
  }

  /**
   * Holder idiom: the JVM creates instance lazily and thread-safely when it initializes Holder, on
   * the first getInstance call.
   */
  public static final class Holder {
    public static final CredentialsManagerFactory instance = new CredentialsManagerFactory();

    public static CredentialsManagerFactory getInstance() {
      return instance;
    }
  }
}
