/*
 * Produces ClaimsConverter instances with no dependencies and no recorded scope. create hands out
 * the single factory held in InstanceHolder, and each get constructs a new converter.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleFactory implements Factory<ClaimsConverter> {
  @Override
  public ClaimsConverter get() {
    return newInstance();
  }

  public static SimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimsConverter newInstance() {
    return new ClaimsConverter();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first accessed.
     */
    public static final SimpleFactory INSTANCE = new SimpleFactory();

    public static SimpleFactory getInstance() {
      return INSTANCE;
    }
  }
}
