/*
 * Fills the fields of a SecureBrowserActivity after it exists, because Android creates activities
 * itself and they cannot take constructor injection. injectMembers first sets the seven shared
 * fields through the static helpers of ActivityBaseMembersInjector, then sets the three
 * browser-specific fields through this class's own static helpers. Each Provider is queried once
 * per injectMembers call, so every new injection resolves the values again.
 */
package ch.secure.map.browser;

import ch.app.ActivityBaseMembersInjector;
import ch.app.IntentListener;
import ch.app.Logger2;
import ch.app.Messenger;
import ch.app.MessageRegistrar;
import ch.app.OrientationProvider2;
import ch.app.PermissionRequester;
import ch.app.UriOpener;
import ch.app.WindowBinder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureBrowserActivityMembersInjector implements MembersInjector<SecureBrowserActivity> {
  // One provider per injected field; names follow the activity's fields rather than the provided
  // types, e.g. securityService supplies a WindowBinder.
  public final Provider<WindowBinder> securityService;

  public final Provider<Logger2> logger;

  public final Provider<PermissionRequester> permissionService;

  public final Provider<Messenger> messenger;

  public final Provider<MessageRegistrar> messageRegistrar;

  public final Provider<OrientationProvider2> defaultOrientationConfiguration;

  public final Provider<IntentListener> launchedFromNotificationService;

  public final Provider<SecureBrowserContract.SecureBrowserPresenter> presenter;

  public final Provider<SecureWebView> secureWebView;

  public final Provider<UriOpener> deeplinkInterceptor;

  public SecureBrowserActivityMembersInjector(Provider<WindowBinder> securityService,
      Provider<Logger2> logger, Provider<PermissionRequester> permissionService,
      Provider<Messenger> messenger, Provider<MessageRegistrar> messageRegistrar,
      Provider<OrientationProvider2> defaultOrientationConfiguration,
      Provider<IntentListener> launchedFromNotificationService,
      Provider<SecureBrowserContract.SecureBrowserPresenter> presenter,
      Provider<SecureWebView> secureWebView, Provider<UriOpener> deeplinkInterceptor) {
    this.securityService = securityService;
    this.logger = logger;
    this.permissionService = permissionService;
    this.messenger = messenger;
    this.messageRegistrar = messageRegistrar;
    this.defaultOrientationConfiguration = defaultOrientationConfiguration;
    this.launchedFromNotificationService = launchedFromNotificationService;
    this.presenter = presenter;
    this.secureWebView = secureWebView;
    this.deeplinkInterceptor = deeplinkInterceptor;
  }

  // Returns the injector through the MembersInjector interface; the ten providers must be given in
  // the constructor's order.
  public static MembersInjector<SecureBrowserActivity> create(
      Provider<WindowBinder> securityService, Provider<Logger2> logger,
      Provider<PermissionRequester> permissionService, Provider<Messenger> messenger,
      Provider<MessageRegistrar> messageRegistrar,
      Provider<OrientationProvider2> defaultOrientationConfiguration,
      Provider<IntentListener> launchedFromNotificationService,
      Provider<SecureBrowserContract.SecureBrowserPresenter> presenter,
      Provider<SecureWebView> secureWebView, Provider<UriOpener> deeplinkInterceptor) {
    return new SecureBrowserActivityMembersInjector(securityService, logger, permissionService, messenger, messageRegistrar, defaultOrientationConfiguration, launchedFromNotificationService, presenter, secureWebView, deeplinkInterceptor);
  }

  @Override
  public void injectMembers(SecureBrowserActivity instance) {
    // Shared fields are set before the browser-specific ones; none of these assignments reads
    // another field, so the order only follows the declaration order of the providers.
    ActivityBaseMembersInjector.injectSecurityService(instance, securityService.get());
    ActivityBaseMembersInjector.injectLogger(instance, logger.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, permissionService.get());
    ActivityBaseMembersInjector.injectMessenger(instance, messenger.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, messageRegistrar.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, defaultOrientationConfiguration.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, launchedFromNotificationService.get());
    // The presenter, web view and deeplink interceptor are assigned last, so when injectMembers
    // returns, all ten fields hold values from their providers.
    injectPresenter(instance, presenter.get());
    injectSecureWebView(instance, secureWebView.get());
    injectDeeplinkInterceptor(instance, deeplinkInterceptor.get());
  }

  // Writes the field directly, so SecureBrowserActivity must keep deeplinkInterceptor non-private
  // and reachable from this class; the static method can also be called on its own.
  @InjectedFieldSignature("ch.clx.map.browser.SecureBrowserActivity.deeplinkInterceptor")
  public static void injectDeeplinkInterceptor(SecureBrowserActivity instance,
      UriOpener deeplinkInterceptor) {
    instance.deeplinkInterceptor = deeplinkInterceptor;
  }

  // Same direct assignment for the presenter field, typed by the contract interface rather than
  // the concrete presenter.
  @InjectedFieldSignature("ch.clx.map.browser.SecureBrowserActivity.presenter")
  public static void injectPresenter(SecureBrowserActivity instance,
      SecureBrowserContract.SecureBrowserPresenter presenter) {
    instance.presenter = presenter;
  }

  // Direct assignment of the SecureWebView; a null argument is stored as is, since nothing checks
  // it here.
  @InjectedFieldSignature("ch.clx.map.browser.SecureBrowserActivity.secureWebView")
  public static void injectSecureWebView(SecureBrowserActivity instance,
      SecureWebView secureWebView) {
    instance.secureWebView = secureWebView;
  }
}
