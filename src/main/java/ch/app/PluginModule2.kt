package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public class PluginModule2 {

  /**
   * Binds the PinAuthenticator itself as Storage, so both types share its scope.
   */
  @Provides
  public fun provideAuthPlugin(pinAuthenticator: PinAuthenticator): Storage {
    return pinAuthenticator
  }

  /**
   * Adds the registrar to the Dagger Plugin set.
   */
  @Provides
  @IntoSet
  public fun providePinAuthenticatorPlugin(
    pinAuthenticatorPlugin: PinMessageRegistrar
  ): Plugin {
    return pinAuthenticatorPlugin
  }
}
