/*
 * Factory for SecretHolder with no dependencies. create hands out the single factory held by
 * SingletonHolder, while each get() or newInstance call returns a new SecretHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SecretHolderFactory implements Factory<SecretHolder> {
  @Override
  public SecretHolder get() {
    return newInstance();
  }

  public static SecretHolderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static SecretHolder newInstance() {
    return new SecretHolder();
  }

  public static final class SingletonHolder {
    /**
     * Initialised on first access of SingletonHolder, which happens through create.
     */
    public static final SecretHolderFactory INSTANCE = new SecretHolderFactory();

    public static SecretHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
