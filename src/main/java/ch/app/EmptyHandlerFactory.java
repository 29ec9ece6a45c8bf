/*
 * Unscoped Dagger factory for JsonParserImpl, which has no dependencies, so the factory itself
 * holds no state and one instance is shared.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyHandlerFactory implements Factory<JsonParserImpl> {
  @Override
  public JsonParserImpl get() {
    return newInstance();
  }

  public static EmptyHandlerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static JsonParserImpl newInstance() {
    return new JsonParserImpl();
  }

  // The JVM creates INSTANCE only when create() first touches this holder, and class
  // initialization makes that creation happen once.
  public static final class InstanceHolder {
    public static final EmptyHandlerFactory INSTANCE = new EmptyHandlerFactory();

    public static EmptyHandlerFactory getInstance() {
      return INSTANCE;
    }
  }
}
