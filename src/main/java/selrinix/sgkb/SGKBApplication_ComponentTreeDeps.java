/*
 * Lists, as class literals in a single annotation, the inputs Hilt uses to build the component
 * tree rooted at SGKBApplication: the root, the component and builder definitions, and the
 * aggregated modules, entry points and generated injectors. The class itself has no members, so
 * only the annotation values carry meaning. The component and builder definitions fix which scopes
 * the tree has. Each aggregatedDeps entry adds a module, entry point or injector to the component
 * it is installed in. The generated singleton component that Hilt_SGKBApplication builds is
 * produced from this tree.
 */
package selrinix.sgkb;

import dagger.hilt.internal.aggregatedroot.codegen._crealogix_sgkb_SGKBApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import hilt_aggregated_deps._ch_clx_map_activation_code_authenticator_ActivationCodeFragment_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_activation_code_authenticator_HiltActivationCodeAuthenticatorModule;
import hilt_aggregated_deps._ch_clx_map_app_HiltAppModule;
import hilt_aggregated_deps._ch_clx_map_appsettings_HiltAppSettingsModule;
import hilt_aggregated_deps._ch_clx_map_autologin_HiltAutoLoginModule;
import hilt_aggregated_deps._ch_clx_map_biometric_HiltBiometricStorageModule;
import hilt_aggregated_deps._ch_clx_map_biometric_authenticator_HiltBiometricAuthenticatorModule;
import hilt_aggregated_deps._ch_clx_map_browser_HiltSecureBrowserActivityModule;
import hilt_aggregated_deps._ch_clx_map_browser_HiltSecureBrowserModule;
import hilt_aggregated_deps._ch_clx_map_browser_SecureBrowserActivity_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_browser_spinner_HiltSpinnerModule;
import hilt_aggregated_deps._ch_clx_map_browser_spinner_SpinnerFragment_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_camera_HiltCameraModule;
import hilt_aggregated_deps._ch_clx_map_common_authenticator_HiltCommonAuthenticatorModule;
import hilt_aggregated_deps._ch_clx_map_configuration_HiltConfigurationModule;
import hilt_aggregated_deps._ch_clx_map_core_HiltCoreModule;
import hilt_aggregated_deps._ch_clx_map_deeplinks_DeeplinkActivity_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_deeplinks_HiltDeeplinkModule;
import hilt_aggregated_deps._ch_clx_map_design_HiltDesignModule;
import hilt_aggregated_deps._ch_clx_map_device_authenticator_HiltDeviceAuthenticatorModule;
import hilt_aggregated_deps._ch_clx_map_device_properties_HiltDevicePropertiesModule;
import hilt_aggregated_deps._ch_clx_map_devicemanager_HiltDeviceManagerModule;
import hilt_aggregated_deps._ch_clx_map_dialogs_HiltDialogModule;
import hilt_aggregated_deps._ch_clx_map_dialogs_basedialog_ActivityDialogModule;
import hilt_aggregated_deps._ch_clx_map_dialogs_basedialog_ActivityDialog_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_email_HiltEmailModule;
import hilt_aggregated_deps._ch_clx_map_emcert_HiltEmCertModule;
import hilt_aggregated_deps._ch_clx_map_encryption_HiltEncryptionModule;
import hilt_aggregated_deps._ch_clx_map_feedbackemail_HiltFeedbackEmailModule;
import hilt_aggregated_deps._ch_clx_map_file_HiltFileServiceModule;
import hilt_aggregated_deps._ch_clx_map_hardening_HiltHardeningModule;
import hilt_aggregated_deps._ch_clx_map_hardware_HiltHardwareModule;
import hilt_aggregated_deps._ch_clx_map_hash_HiltHashModule;
import hilt_aggregated_deps._ch_clx_map_http_HiltHttpModule;
import hilt_aggregated_deps._ch_clx_map_key_value_HiltKeyValueModule;
import hilt_aggregated_deps._ch_clx_map_logging_HiltLoggerModule;
import hilt_aggregated_deps._ch_clx_map_logging_databasestorage_DatabaseHiltModule;
import hilt_aggregated_deps._ch_clx_map_messaging_HiltMessagingModule;
import hilt_aggregated_deps._ch_clx_map_nativedesign_HiltNativeDesignModule;
import hilt_aggregated_deps._ch_clx_map_network_HiltNetworkModule;
import hilt_aggregated_deps._ch_clx_map_notification_ClxMessagingService_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_notification_HiltNotificationCoreModule;
import hilt_aggregated_deps._ch_clx_map_notification_HiltNotificationModule;
import hilt_aggregated_deps._ch_clx_map_notificationhub_HiltNotificationHubModule;
import hilt_aggregated_deps._ch_clx_map_notificationhubnative_HiltNotificationHubNativeModule;
import hilt_aggregated_deps._ch_clx_map_notificationhubnative_NotificationActivityDialog_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_orientation_HiltOrientationModule;
import hilt_aggregated_deps._ch_clx_map_permissions_HiltPermissionsModule;
import hilt_aggregated_deps._ch_clx_map_pin_HiltPinStorageModule;
import hilt_aggregated_deps._ch_clx_map_pin_PinEntryFragment_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_pin_authenticator_HiltPinAuthenticatorModule;
import hilt_aggregated_deps._ch_clx_map_promon_HiltPromonModule;
import hilt_aggregated_deps._ch_clx_map_push_tan_authenticator_HiltPushTanAuthenticatorModule;
import hilt_aggregated_deps._ch_clx_map_pushtan_notification_HiltPushTanNotificationModule;
import hilt_aggregated_deps._ch_clx_map_rating_HiltRatingModule;
import hilt_aggregated_deps._ch_clx_map_request_HiltRequestModule;
import hilt_aggregated_deps._ch_clx_map_scanner_HiltScannerModule;
import hilt_aggregated_deps._ch_clx_map_scanner_ScannerActivity_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_security_HiltSecurityModule;
import hilt_aggregated_deps._ch_clx_map_service_authentication_HiltServiceAuthenticationModule;
import hilt_aggregated_deps._ch_clx_map_shake_HiltShakeModule;
import hilt_aggregated_deps._ch_clx_map_splash_screen_HiltSplashScreenModule;
import hilt_aggregated_deps._ch_clx_map_splash_screen_SplashActivity_GeneratedInjector;
import hilt_aggregated_deps._ch_clx_map_transakt_HiltTransaktSdkWrapperModule;
import hilt_aggregated_deps._ch_clx_map_translation_HiltTranslationModule;
import hilt_aggregated_deps._selrinix_sgkb_SGKBApplication_GeneratedInjector;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;

/**
 * rootDeps names one root. defineComponentDeps holds 15 entries: seven components, their seven
 * builders and SingletonComponent. aggregatedDeps mixes the Hilt modules from the ch.clx.map
 * packages, the GeneratedInjector entries for the activities, fragments, dialogs, messaging
 * service and application, and Dagger Hilt's own lifecycle, manager and flag wrappers. Every entry
 * is a class literal, so a class that cannot be found fails the build instead of failing at
 * runtime. Each array entry also needs its matching import above, or the file does not compile.
 */
@ComponentTreeDeps(
    rootDeps = _crealogix_sgkb_SGKBApplication.class,
    defineComponentDeps = {
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class
    },
    aggregatedDeps = {
        _ch_clx_map_activation_code_authenticator_ActivationCodeFragment_GeneratedInjector.class,
        _ch_clx_map_activation_code_authenticator_HiltActivationCodeAuthenticatorModule.class,
        _ch_clx_map_app_HiltAppModule.class,
        _ch_clx_map_appsettings_HiltAppSettingsModule.class,
        _ch_clx_map_autologin_HiltAutoLoginModule.class,
        _ch_clx_map_biometric_HiltBiometricStorageModule.class,
        _ch_clx_map_biometric_authenticator_HiltBiometricAuthenticatorModule.class,
        _ch_clx_map_browser_HiltSecureBrowserActivityModule.class,
        _ch_clx_map_browser_HiltSecureBrowserModule.class,
        _ch_clx_map_browser_SecureBrowserActivity_GeneratedInjector.class,
        _ch_clx_map_browser_spinner_HiltSpinnerModule.class,
        _ch_clx_map_browser_spinner_SpinnerFragment_GeneratedInjector.class,
        _ch_clx_map_camera_HiltCameraModule.class,
        _ch_clx_map_common_authenticator_HiltCommonAuthenticatorModule.class,
        _ch_clx_map_configuration_HiltConfigurationModule.class,
        _ch_clx_map_core_HiltCoreModule.class,
        _ch_clx_map_deeplinks_DeeplinkActivity_GeneratedInjector.class,
        _ch_clx_map_deeplinks_HiltDeeplinkModule.class,
        _ch_clx_map_design_HiltDesignModule.class,
        _ch_clx_map_device_authenticator_HiltDeviceAuthenticatorModule.class,
        _ch_clx_map_device_properties_HiltDevicePropertiesModule.class,
        _ch_clx_map_devicemanager_HiltDeviceManagerModule.class,
        _ch_clx_map_dialogs_HiltDialogModule.class,
        _ch_clx_map_dialogs_basedialog_ActivityDialogModule.class,
        _ch_clx_map_dialogs_basedialog_ActivityDialog_GeneratedInjector.class,
        _ch_clx_map_email_HiltEmailModule.class,
        _ch_clx_map_emcert_HiltEmCertModule.class,
        _ch_clx_map_encryption_HiltEncryptionModule.class,
        _ch_clx_map_feedbackemail_HiltFeedbackEmailModule.class,
        _ch_clx_map_file_HiltFileServiceModule.class,
        _ch_clx_map_hardening_HiltHardeningModule.class,
        _ch_clx_map_hardware_HiltHardwareModule.class,
        _ch_clx_map_hash_HiltHashModule.class,
        _ch_clx_map_http_HiltHttpModule.class,
        _ch_clx_map_key_value_HiltKeyValueModule.class,
        _ch_clx_map_logging_HiltLoggerModule.class,
        _ch_clx_map_logging_databasestorage_DatabaseHiltModule.class,
        _ch_clx_map_messaging_HiltMessagingModule.class,
        _ch_clx_map_nativedesign_HiltNativeDesignModule.class,
        _ch_clx_map_network_HiltNetworkModule.class,
        _ch_clx_map_notification_ClxMessagingService_GeneratedInjector.class,
        _ch_clx_map_notification_HiltNotificationCoreModule.class,
        _ch_clx_map_notification_HiltNotificationModule.class,
        _ch_clx_map_notificationhub_HiltNotificationHubModule.class,
        _ch_clx_map_notificationhubnative_HiltNotificationHubNativeModule.class,
        _ch_clx_map_notificationhubnative_NotificationActivityDialog_GeneratedInjector.class,
        _ch_clx_map_orientation_HiltOrientationModule.class,
        _ch_clx_map_permissions_HiltPermissionsModule.class,
        _ch_clx_map_pin_HiltPinStorageModule.class,
        _ch_clx_map_pin_PinEntryFragment_GeneratedInjector.class,
        _ch_clx_map_pin_authenticator_HiltPinAuthenticatorModule.class,
        _ch_clx_map_promon_HiltPromonModule.class,
        _ch_clx_map_push_tan_authenticator_HiltPushTanAuthenticatorModule.class,
        _ch_clx_map_pushtan_notification_HiltPushTanNotificationModule.class,
        _ch_clx_map_rating_HiltRatingModule.class,
        _ch_clx_map_request_HiltRequestModule.class,
        _ch_clx_map_scanner_HiltScannerModule.class,
        _ch_clx_map_scanner_ScannerActivity_GeneratedInjector.class,
        _ch_clx_map_security_HiltSecurityModule.class,
        _ch_clx_map_service_authentication_HiltServiceAuthenticationModule.class,
        _ch_clx_map_shake_HiltShakeModule.class,
        _ch_clx_map_splash_screen_HiltSplashScreenModule.class,
        _ch_clx_map_splash_screen_SplashActivity_GeneratedInjector.class,
        _ch_clx_map_transakt_HiltTransaktSdkWrapperModule.class,
        _ch_clx_map_translation_HiltTranslationModule.class,
        _selrinix_sgkb_SGKBApplication_GeneratedInjector.class,
        _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
        _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class
    }
)
public final class SGKBApplication_ComponentTreeDeps {
}
