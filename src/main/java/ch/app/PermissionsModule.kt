package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Permissions: the configured allow-list, the filter over it, the service that asks for them and
 * the plugin that answers the pages' permission messages.
 */
@Module
@InstallIn(SingletonComponent::class)
class PermissionsModule {

    @Provides
    fun provideAllowedPermissions(allowedPermissionsProvider: AllowedPermissionsProvider): StringArrayProvider {
        return allowedPermissionsProvider
    }

    @Provides
    fun providePermissionsFiltering(permissionsFiltering: PermissionsFilter): StringArrayFilter {
        return permissionsFiltering
    }

    @Provides
    fun providePermissionService(permissionService: PermissionService): PermissionRequester {
        return permissionService
    }

    @Provides
    @IntoSet
    fun providePermissionPlugin(permissionsPlugin: AndroidPermissionsPlugin): Plugin {
        return permissionsPlugin
    }
}
