/*
 * Factory for Sha2Hasher with no dependencies. create always returns the one SingletonHolder
 * instance, and each get() builds a new hasher through newInstance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class Sha2HasherFactory implements Factory<Sha2Hasher> {
  @Override
  public Sha2Hasher get() {
    return newInstance();
  }

  public static Sha2HasherFactory create() {
    return SingletonHolder.getInstance();
  }

  public static Sha2Hasher newInstance() {
    return new Sha2Hasher();
  }

  /**
   * The holder class keeps the shared factory from being built until create first uses it.
   */
  public static final class SingletonHolder {
    public static final Sha2HasherFactory INSTANCE = new Sha2HasherFactory();

    public static Sha2HasherFactory getInstance() {
      return INSTANCE;
    }
  }
}
