package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton metadata, but get() returns a new WebViewSyncCookieManager each time. Only the component's
 * caching keeps a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultInstanceFactory implements Factory<WebViewSyncCookieManager> {
  @Override
  public WebViewSyncCookieManager get() {
    return newInstance();
  }

  public static DefaultInstanceFactory create() {
    return InstanceHolder.instance();
  }

  public static WebViewSyncCookieManager newInstance() {
    return new WebViewSyncCookieManager();
  }

  /**
   * Lazy holder idiom. The stateless factory is created once, on the first call to instance().
   */
  public static final class InstanceHolder {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    public static DefaultInstanceFactory instance() {
      return INSTANCE;
    }
  }
}
