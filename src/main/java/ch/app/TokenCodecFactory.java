/*
 * Dagger factory yielding the TokenCodec that AuthenticationModule.provideJwtParser builds around
 * a JwtMessageCodec. get resolves the codec provider on each call and hands it to provideInstance
 * along with the module.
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
public final class TokenCodecFactory implements Factory<TokenCodec> {
  public final AuthenticationModule module;

  public final Provider<JwtMessageCodec> jwtMessageCodecProvider;

  public TokenCodecFactory(AuthenticationModule module, Provider<JwtMessageCodec> jwtMessageCodecProvider) {
    this.module = module;
    this.jwtMessageCodecProvider = jwtMessageCodecProvider;
  }

  @Override
  public TokenCodec get() {
    return provideInstance(module, jwtMessageCodecProvider.get());
  }

  public static TokenCodecFactory create(AuthenticationModule module,
      Provider<JwtMessageCodec> jwtMessageCodecProvider) {
    return new TokenCodecFactory(module, jwtMessageCodecProvider);
  }

  public static TokenCodec provideInstance(AuthenticationModule instance,
      JwtMessageCodec jwtMessageCodec) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideJwtParser(jwtMessageCodec));
  }
}
