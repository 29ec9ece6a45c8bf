/*
 * Dagger injector for NotificationActivityDialog that holds nine providers; injectMembers takes
 * one value from each and writes it into the activity. It does not call
 * BaseActivityDialog_MembersInjector's injectMembers. Instead it reuses the static setters of both
 * base injectors and then adds the presenter, so a field added to a base class must be added here
 * as well.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.BaseDialogContract;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills a NotificationActivityDialog in this order: the ScreenActivity fields, then
 * BaseDialogActivity's deviceProperties, then its own presenter.
 */
@DaggerGenerated
@QualifierMetadata
public final class NotificationActivityDialog_MembersInjector implements MembersInjector<NotificationActivityDialog> {
  public final Provider<WindowBinder> securityService;

  public final Provider<Logger2> logger;

  public final Provider<PermissionRequester> permissionService;

  public final Provider<Messenger> messenger;

  public final Provider<MessageRegistrar> messageRegistrar;

  public final Provider<OrientationProvider2> defaultOrientationConfiguration;

  public final Provider<IntentListener> launchedFromNotificationService;

  public final Provider<DeviceProperties2> deviceProperties;

  /**
   * The presenter's item type is ChoiceNotification, the same type that ItemFactory.createItem
   * returns.
   */
  public final Provider<BaseDialogContract.BaseDialogView<ChoiceNotification>> presenterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public NotificationActivityDialog_MembersInjector(Provider<WindowBinder> securityService,
      Provider<Logger2> logger, Provider<PermissionRequester> permissionService,
      Provider<Messenger> messenger, Provider<MessageRegistrar> messageRegistrar,
      Provider<OrientationProvider2> defaultOrientationConfiguration,
      Provider<IntentListener> launchedFromNotificationService,
      Provider<DeviceProperties2> deviceProperties,
      Provider<BaseDialogContract.BaseDialogView<ChoiceNotification>> presenterProvider) {
    this.securityService = securityService;
    this.logger = logger;
    this.permissionService = permissionService;
    this.messenger = messenger;
    this.messageRegistrar = messageRegistrar;
    this.defaultOrientationConfiguration = defaultOrientationConfiguration;
    this.launchedFromNotificationService = launchedFromNotificationService;
    this.deviceProperties = deviceProperties;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point; returns the injector typed as MembersInjector, so callers see only
   * injectMembers.
   */
  public static MembersInjector<NotificationActivityDialog> create(
      Provider<WindowBinder> securityService, Provider<Logger2> logger,
      Provider<PermissionRequester> permissionService, Provider<Messenger> messenger,
      Provider<MessageRegistrar> messageRegistrar,
      Provider<OrientationProvider2> defaultOrientationConfiguration,
      Provider<IntentListener> launchedFromNotificationService,
      Provider<DeviceProperties2> deviceProperties,
      Provider<BaseDialogContract.BaseDialogView<ChoiceNotification>> presenterProvider) {
    return new NotificationActivityDialog_MembersInjector(securityService, logger, permissionService, messenger, messageRegistrar, defaultOrientationConfiguration, launchedFromNotificationService, deviceProperties, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivityDialog instance) {
    ActivityBaseMembersInjector.injectSecurityService(instance, securityService.get());
    ActivityBaseMembersInjector.injectLogger(instance, logger.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionService.get());
    ActivityBaseMembersInjector.injectMessenger(instance, messenger.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrar.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, defaultOrientationConfiguration.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, launchedFromNotificationService.get());
    // Uses the base dialog injector's static setter, so deviceProperties is written exactly as for
    // any BaseDialogActivity.
    BaseActivityDialog_MembersInjector.injectDeviceProperties(instance, deviceProperties.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names a presenter field, but the value goes through setPresenter, so any logic
   * in that setter runs during injection.
   */
  @InjectedFieldSignature("ch.clx.map.notificationhubnative.NotificationActivityDialog.presenter")
  public static void injectPresenter(NotificationActivityDialog instance,
      BaseDialogContract.BaseDialogView<ChoiceNotification> presenter) {
    instance.setPresenter(presenter);
  }
}
