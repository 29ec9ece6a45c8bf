/*
 * Fills the injectable fields of an ActivityDialog from nine providers. create and the constructor
 * only store the providers. Each injectMembers call asks every provider for a value at that
 * moment. It passes seven of them to the activity base injector, the device properties to the base
 * dialog injector, and the presenter to injectPresenter. The values a dialog gets therefore depend
 * on how each provider is scoped, and the inherited fields are set before the presenter.
 */
package ch.clx.map.dialogs.basedialog;

import ch.app.ActivityBaseMembersInjector;
import ch.app.BaseActivityDialog_MembersInjector;
import ch.app.DeviceProperties2;
import ch.app.DialogState;
import ch.app.IntentListener;
import ch.app.Logger2;
import ch.app.MessageRegistrar;
import ch.app.Messenger;
import ch.app.OrientationProvider2;
import ch.app.PermissionRequester;
import ch.app.WindowBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "deprecation"
})
public final class ActivityDialog_MembersInjector implements MembersInjector<ActivityDialog> {
  // Supplies the WindowBinder that is injected as the activity's security service.
  public final Provider<WindowBinder> securityServiceProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<PermissionRequester> permissionServiceProvider;

  public final Provider<Messenger> messengerProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<OrientationProvider2> defaultOrientationConfigurationProvider;

  public final Provider<IntentListener> launchedFromNotificationServiceProvider;

  public final Provider<DeviceProperties2> devicePropertiesProvider;

  // Supplies the object stored in ActivityDialog.presenter, typed as the view side of
  // BaseDialogContract.
  public final Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider;

  public ActivityDialog_MembersInjector(Provider<WindowBinder> securityServiceProvider,
      Provider<Logger2> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
      Provider<Messenger> messengerProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider2> defaultOrientationConfigurationProvider,
      Provider<IntentListener> launchedFromNotificationServiceProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.loggerProvider = loggerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.messengerProvider = messengerProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.defaultOrientationConfigurationProvider = defaultOrientationConfigurationProvider;
    this.launchedFromNotificationServiceProvider = launchedFromNotificationServiceProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.presenterProvider = presenterProvider;
  }

  // Mirrors the constructor, so each argument must be the provider for the field of the same name.
  public static MembersInjector<ActivityDialog> create(
      Provider<WindowBinder> securityServiceProvider, Provider<Logger2> loggerProvider,
      Provider<PermissionRequester> permissionServiceProvider,
      Provider<Messenger> messengerProvider,
      Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider2> defaultOrientationConfigurationProvider,
      Provider<IntentListener> launchedFromNotificationServiceProvider,
      Provider<DeviceProperties2> devicePropertiesProvider,
      Provider<BaseDialogContract.BaseDialogView<DialogState>> presenterProvider) {
    return new ActivityDialog_MembersInjector(securityServiceProvider, loggerProvider, permissionServiceProvider, messengerProvider, messageRegistrarProvider, defaultOrientationConfigurationProvider, launchedFromNotificationServiceProvider, devicePropertiesProvider, presenterProvider);
  }

  // get is called once per field on every injection, so two calls on the same instance may store
  // different objects when a provider is unscoped.
  @Override
  public void injectMembers(ActivityDialog instance) {
    // The first seven fields belong to the activity base class, so its own injector writes them.
    ActivityBaseMembersInjector.injectSecurityService(instance, securityServiceProvider.get());
    ActivityBaseMembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionServiceProvider.get());
    ActivityBaseMembersInjector.injectMessenger(instance, messengerProvider.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrarProvider.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, defaultOrientationConfigurationProvider.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, launchedFromNotificationServiceProvider.get());
    // Device properties belong to the base dialog class and are written by that class's injector.
    BaseActivityDialog_MembersInjector.injectDeviceProperties(instance, devicePropertiesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field this method writes. The direct assignment requires that field
  // to be visible from this package.
  @InjectedFieldSignature("ch.clx.map.dialogs.basedialog.ActivityDialog.presenter")
  public static void injectPresenter(ActivityDialog instance,
      BaseDialogContract.BaseDialogView<DialogState> presenter) {
    instance.presenter = presenter;
  }
}
