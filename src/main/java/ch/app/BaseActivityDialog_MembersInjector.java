/*
 * Dagger injector that fills a BaseDialogActivity after construction: it keeps one Provider per
 * dependency, and injectMembers takes one value from each and writes it into the instance. The
 * first seven values go through ActivityBaseMembersInjector's static setters. Only
 * deviceProperties is written here, by the static injectDeviceProperties.
 * NotificationActivityDialog_MembersInjector reuses that static setter, so a subclass injector
 * fills the same field the same way without holding an instance of this class.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.BaseDialogActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivityDialog_MembersInjector<T extends DialogState> implements MembersInjector<BaseDialogActivity<T>> {
  public final Provider<WindowBinder> securityService;

  public final Provider<Logger2> logger;

  public final Provider<PermissionRequester> permissionService;

  public final Provider<Messenger> messenger;

  public final Provider<MessageRegistrar> messageRegistrar;

  public final Provider<OrientationProvider2> defaultOrientationConfiguration;

  public final Provider<IntentListener> launchedFromNotificationService;

  public final Provider<DeviceProperties2> deviceProperties;

  /**
   * Stores the eight providers as given; nothing is resolved until injectMembers runs, so building
   * the injector creates no dependencies.
   */
  public BaseActivityDialog_MembersInjector(Provider<WindowBinder> securityService,
      Provider<Logger2> logger, Provider<PermissionRequester> permissionService,
      Provider<Messenger> messenger, Provider<MessageRegistrar> messageRegistrar,
      Provider<OrientationProvider2> defaultOrientationConfiguration,
      Provider<IntentListener> launchedFromNotificationService,
      Provider<DeviceProperties2> deviceProperties) {
    this.securityService = securityService;
    this.logger = logger;
    this.permissionService = permissionService;
    this.messenger = messenger;
    this.messageRegistrar = messageRegistrar;
    this.defaultOrientationConfiguration = defaultOrientationConfiguration;
    this.launchedFromNotificationService = launchedFromNotificationService;
    this.deviceProperties = deviceProperties;
  }

  /**
   * Static entry point that only forwards to the constructor, with T inferred at the call site.
   */
  public static <T extends DialogState> MembersInjector<BaseDialogActivity<T>> create(
      Provider<WindowBinder> securityService, Provider<Logger2> logger,
      Provider<PermissionRequester> permissionService, Provider<Messenger> messenger,
      Provider<MessageRegistrar> messageRegistrar,
      Provider<OrientationProvider2> defaultOrientationConfiguration,
      Provider<IntentListener> launchedFromNotificationService,
      Provider<DeviceProperties2> deviceProperties) {
    return new BaseActivityDialog_MembersInjector<T>(securityService, logger, permissionService, messenger, messageRegistrar, defaultOrientationConfiguration, launchedFromNotificationService, deviceProperties);
  }

  @Override
  public void injectMembers(BaseDialogActivity<T> instance) {
    ActivityBaseMembersInjector.injectSecurityService(instance, securityService.get());
    ActivityBaseMembersInjector.injectLogger(instance, logger.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionService.get());
    ActivityBaseMembersInjector.injectMessenger(instance, messenger.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrar.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, defaultOrientationConfiguration.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, launchedFromNotificationService.get());
    injectDeviceProperties(instance, deviceProperties.get());
  }

  /**
   * Writes the field directly from package ch.app, so BaseDialogActivity.deviceProperties has to
   * be public; the annotation names the field being filled.
   */
  @InjectedFieldSignature("ch.clx.map.dialogs.basedialog.BaseDialogActivity.deviceProperties")
  public static <T extends DialogState> void injectDeviceProperties(
      BaseDialogActivity<T> instance, DeviceProperties2 deviceProperties) {
    instance.deviceProperties = deviceProperties;
  }
}
