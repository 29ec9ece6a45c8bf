/*
 * Dagger factory that obtains a JsonParser2 from CoreModule's provideJsonParser, handing it the
 * JsonParserImpl that its provider supplies on each get.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JsonParserModuleFactory implements Factory<JsonParser2> {
  public final CoreModule module;

  public final Provider<JsonParserImpl> jsonParserProvider;

  public JsonParserModuleFactory(CoreModule module, Provider<JsonParserImpl> jsonParserProvider) {
    this.module = module;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public JsonParser2 get() {
    return provideJsonRequest(module, jsonParserProvider.get());
  }

  public static JsonParserModuleFactory create(CoreModule module,
      Provider<JsonParserImpl> jsonParserProvider) {
    return new JsonParserModuleFactory(module, jsonParserProvider);
  }

  public static JsonParser2 provideJsonRequest(CoreModule module, JsonParserImpl jsonParser) {
    // A null module result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideJsonParser(jsonParser));
  }
}
