/*
 * Dagger factory for Base64Codec, which needs no dependencies. get builds a new codec on every
 * call through newInstance, while create always returns the one shared factory held in
 * SingletonHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Base64CodecFactory implements Factory<Base64Codec> {
  @Override
  public Base64Codec get() {
    return newInstance();
  }

  public static Base64CodecFactory create() {
    return SingletonHolder.getInstance();
  }

  public static Base64Codec newInstance() {
    return new Base64Codec();
  }

  public static final class SingletonHolder {
    /**
     * Built once, when the holder class is first loaded.
     */
    public static final Base64CodecFactory INSTANCE = new Base64CodecFactory();

    public static Base64CodecFactory getInstance() {
      return INSTANCE;
    }
  }
}
