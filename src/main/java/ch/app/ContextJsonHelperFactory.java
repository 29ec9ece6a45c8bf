/*
 * Dagger factory that builds an AssetJsonReader from a Context and a JsonParser2. It resolves both
 * from their providers and creates a new reader on every get().
 */
package ch.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextJsonHelperFactory implements Factory<AssetJsonReader> {
  /**
   * According to the qualifier metadata, this is the Context bound under the ApplicationContext
   * qualifier.
   */
  public final Provider<Context> contextProvider;

  public final Provider<JsonParser2> jsonParserProvider;

  public ContextJsonHelperFactory(Provider<Context> contextProvider,
      Provider<JsonParser2> jsonParserProvider) {
    this.contextProvider = contextProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public AssetJsonReader get() {
    return provideHelper(contextProvider.get(), jsonParserProvider.get());
  }

  public static ContextJsonHelperFactory create(Provider<Context> contextProvider,
      Provider<JsonParser2> jsonParserProvider) {
    return new ContextJsonHelperFactory(contextProvider, jsonParserProvider);
  }

  public static AssetJsonReader provideHelper(Context context, JsonParser2 jsonParser) {
    return new AssetJsonReader(context, jsonParser);
  }
}
