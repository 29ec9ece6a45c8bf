package ch.app

import ch.clx.map.hardening.HardeningProvider
import ch.clx.map.hardening.IHardeningProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class HardeningModule {

    /**
     * Adds the plugin to the multibound set of Plugin instances.
     */
    @Provides
    @IntoSet
    fun provideHardeningPlugin(hardeningPlugin: HardeningPlugin): Plugin {
        return hardeningPlugin
    }

    @Provides
    fun provideHardeningProvider(
        hardeningProvider: HardeningProvider
    ): IHardeningProvider = hardeningProvider

    @Provides
    fun provideAcl(
        apiService: ConfigurationStore
    ): AccessControlConfiguration {
        // The binding is unscoped, so each injection calls ConfigurationStore again for the "ACL" entry.
        return apiService.getRequired("ACL", AccessControlConfiguration::class.java)
    }
}
