/*
 * Fills seven dependency fields of a ScreenActivity that already exists, rather than constructing
 * one. The constructor or create stores one Provider per dependency. injectMembers then calls get
 * on each provider in a fixed order and hands each result to a static inject method that assigns
 * one field. The static inject methods can also be called directly with a ready value, bypassing
 * the providers. Each injectMembers call asks every provider again, so whether the activity
 * receives a shared or a fresh object depends on how each provider is bound.
 */
package ch.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityBaseMembersInjector implements MembersInjector<ScreenActivity> {
  /**
   * Supplies the WindowBinder that injectSecurityService writes into the activity's windowGuard
   * field.
   */
  public final Provider<WindowBinder> securityServiceProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<PermissionRequester> permissionServiceProvider;

  public final Provider<Messenger> messengerProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<OrientationProvider2> defaultOrientationConfigurationProvider;

  public final Provider<IntentListener> launchedFromNotificationServiceProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ActivityBaseMembersInjector(Provider<WindowBinder> securityServiceProvider,
      Provider<Logger2> loggerProvider, Provider<PermissionRequester> permissionServiceProvider,
      Provider<Messenger> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider2> defaultOrientationConfigurationProvider,
      Provider<IntentListener> launchedFromNotificationServiceProvider) {
    // The fields are final and assigned once, so each injector stays bound to this one set of
    // providers for its lifetime.
    this.securityServiceProvider = securityServiceProvider;
    this.loggerProvider = loggerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.messengerProvider = messengerProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.defaultOrientationConfigurationProvider = defaultOrientationConfigurationProvider;
    this.launchedFromNotificationServiceProvider = launchedFromNotificationServiceProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ScreenActivity> create(
      Provider<WindowBinder> securityServiceProvider, Provider<Logger2> loggerProvider,
      Provider<PermissionRequester> permissionServiceProvider,
      Provider<Messenger> messengerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<OrientationProvider2> defaultOrientationConfigurationProvider,
      Provider<IntentListener> launchedFromNotificationServiceProvider) {
    return new ActivityBaseMembersInjector(securityServiceProvider, loggerProvider, permissionServiceProvider, messengerProvider, messageRegistrarProvider, defaultOrientationConfigurationProvider, launchedFromNotificationServiceProvider);
  }

  @Override
  public void injectMembers(ScreenActivity instance) {
    // Providers are read in this order. If one of them throws, the fields before it stay assigned
    // and the fields after it are left untouched.
    injectSecurityService(instance, securityServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectPermissionService(instance, permissionServiceProvider.get());
    injectMessenger(instance, messengerProvider.get());
    injectMessageRegistrar(instance, messageRegistrarProvider.get());
    injectDefaultOrientationConfiguration(instance, defaultOrientationConfigurationProvider.get());
    injectLaunchedFromNotificationService(instance, launchedFromNotificationServiceProvider.get());
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.securityService")
  public static void injectSecurityService(ScreenActivity instance, WindowBinder securityService) {
    // A plain assignment with no null check, so a provider that returns null leaves windowGuard
    // null.
    instance.windowGuard = securityService;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.logger")
  public static void injectLogger(ScreenActivity instance, Logger2 logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.permissionService")
  public static void injectPermissionService(ScreenActivity instance,
      PermissionRequester permissionService) {
    instance.permissionsHandler = permissionService;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.messenger")
  public static void injectMessenger(ScreenActivity instance, Messenger messenger) {
    instance.resultDispatcher = messenger;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.messageRegistrar")
  public static void injectMessageRegistrar(ScreenActivity instance,
      MessageRegistrar messageRegistrar) {
    instance.sessionStore = messageRegistrar;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.defaultOrientationConfiguration")
  public static void injectDefaultOrientationConfiguration(ScreenActivity instance,
      OrientationProvider2 defaultOrientationConfiguration) {
    instance.orientationConfig = defaultOrientationConfiguration;
  }

  @InjectedFieldSignature("ch.clx.map.core.ActivityBase.launchedFromNotificationService")
  public static void injectLaunchedFromNotificationService(ScreenActivity instance,
      IntentListener launchedFromNotificationService) {
    // This is the last field written by injectMembers; by the time it runs, the six earlier fields
    // already hold their values.
    instance.intentHandler = launchedFromNotificationService;
  }
}
