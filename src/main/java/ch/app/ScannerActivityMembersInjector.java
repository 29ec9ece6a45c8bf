/*
 * Dagger members injector that fills the fields of a ScannerActivity from nine providers.
 * injectMembers first sets the seven members shared with the activity base type through
 * ActivityBaseMembersInjector. It then assigns presenter and belritraSettings directly. Each
 * provider is read once per injectMembers call.
 */
package ch.app;

import ch.clx.map.scanner.ScannerActivity;
import ch.clx.map.scanner.ScannerPresenterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScannerActivityMembersInjector implements MembersInjector<ScannerActivity> {
  /**
   * The field names do not describe the targets: injectMembers shows which member each provider
   * fills, for example storage feeds injectSecurityService.
   */
  public final Provider<WindowBinder> storage;

  public final Provider<Logger2> logger;

  public final Provider<PermissionRequester> resultHandler;

  public final Provider<Messenger> networkClient;

  public final Provider<MessageRegistrar> cameraManager;

  public final Provider<OrientationProvider2> analytics;

  public final Provider<IntentListener> clock;

  public final Provider<ScannerPresenterImpl> presenter;

  public final Provider<ApiKeyProvider> belritraSettings;

  /**
   * The parameter order must match create and the order in which the fields are read in
   * injectMembers.
   */
  public ScannerActivityMembersInjector(Provider<WindowBinder> storage,
      Provider<Logger2> logger, Provider<PermissionRequester> resultHandler,
      Provider<Messenger> networkClient, Provider<MessageRegistrar> cameraManager,
      Provider<OrientationProvider2> analytics, Provider<IntentListener> clock,
      Provider<ScannerPresenterImpl> presenter, Provider<ApiKeyProvider> belritraSettings) {
    this.storage = storage;
    this.logger = logger;
    this.resultHandler = resultHandler;
    this.networkClient = networkClient;
    this.cameraManager = cameraManager;
    this.analytics = analytics;
    this.clock = clock;
    this.presenter = presenter;
    this.belritraSettings = belritraSettings;
  }

  public static MembersInjector<ScannerActivity> create(Provider<WindowBinder> storage,
      Provider<Logger2> logger, Provider<PermissionRequester> resultHandler,
      Provider<Messenger> networkClient, Provider<MessageRegistrar> cameraManager,
      Provider<OrientationProvider2> analytics, Provider<IntentListener> clock,
      Provider<ScannerPresenterImpl> presenter, Provider<ApiKeyProvider> belritraSettings) {
    return new ScannerActivityMembersInjector(storage, logger, resultHandler, networkClient, cameraManager, analytics, clock, presenter, belritraSettings);
  }

  @Override
  public void injectMembers(ScannerActivity instance) {
    // Base-type members are injected before the activity's own two. Each get may return a new
    // object or a shared one, depending on how the provider is bound.
    ActivityBaseMembersInjector.injectSecurityService(instance, storage.get());
    ActivityBaseMembersInjector.injectLogger(instance, logger.get());
    ActivityBaseMembersInjector.injectPermissionService(instance, resultHandler.get());
    ActivityBaseMembersInjector.injectMessenger(instance, networkClient.get());
    ActivityBaseMembersInjector.injectMessageRegistrar(instance, cameraManager.get());
    ActivityBaseMembersInjector.injectDefaultOrientationConfiguration(instance, analytics.get());
    ActivityBaseMembersInjector.injectLaunchedFromNotificationService(instance, clock.get());
    injectPresenter(instance, presenter.get());
    injectBelritraSettings(instance, belritraSettings.get());
  }

  /**
   * InjectedFieldSignature names the target field, so the presenter field must keep its name and
   * stay reachable from this package.
   */
  @InjectedFieldSignature("ch.clx.map.scanner.ScannerActivity.presenter")
  public static void injectPresenter(ScannerActivity instance, ScannerPresenterImpl presenter) {
    // Plain assignment with no null check; the field holds whatever the provider returned.
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter; the belritraSettings field must keep its name and
   * visibility.
   */
  @InjectedFieldSignature("ch.clx.map.scanner.ScannerActivity.belritraSettings")
  public static void injectBelritraSettings(ScannerActivity instance, ApiKeyProvider belritraSettings) {
    instance.belritraSettings = belritraSettings;
  }
}
