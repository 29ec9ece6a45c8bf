/*
 * Dagger factory that assembles a FileChooserHandler from six dependencies: the permission
 * requester, the ActivityHolder, the MessageRegistrar, the logger, a RequestCodeGenerator and a
 * FileService. Each is held as a Provider and resolved only when get runs. No scope is recorded in
 * ScopeMetadata.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestHandlerFactory implements Factory<FileChooserHandler> {
  /**
   * Typed as the PermissionRequester interface, which PermissionService implements, so any bound
   * implementation is accepted.
   */
  public final Provider<PermissionRequester> permissionServiceProvider;

  public final Provider<ActivityHolder> activityProvider;

  public final Provider<MessageRegistrar> messengerProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<RequestCodeGenerator> requestCodeGeneratorProvider;

  public final Provider<FileService> fileServiceProvider;

  public RequestHandlerFactory(Provider<PermissionRequester> permissionServiceProvider,
      Provider<ActivityHolder> activityProvider,
      Provider<MessageRegistrar> messengerProvider, Provider<Logger2> loggerProvider,
      Provider<RequestCodeGenerator> requestCodeGeneratorProvider,
      Provider<FileService> fileServiceProvider) {
    this.permissionServiceProvider = permissionServiceProvider;
    this.activityProvider = activityProvider;
    this.messengerProvider = messengerProvider;
    this.loggerProvider = loggerProvider;
    this.requestCodeGeneratorProvider = requestCodeGeneratorProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileChooserHandler get() {
    // Each get resolves all six providers and calls newInstance. No instance is cached here, so
    // two calls give two separate handlers.
    return newInstance(permissionServiceProvider.get(), activityProvider.get(), messengerProvider.get(), loggerProvider.get(), requestCodeGeneratorProvider.get(), fileServiceProvider.get());
  }

  public static RequestHandlerFactory create(
      Provider<PermissionRequester> permissionServiceProvider,
      Provider<ActivityHolder> activityProvider,
      Provider<MessageRegistrar> messengerProvider, Provider<Logger2> loggerProvider,
      Provider<RequestCodeGenerator> requestCodeGeneratorProvider,
      Provider<FileService> fileServiceProvider) {
    return new RequestHandlerFactory(permissionServiceProvider, activityProvider, messengerProvider, loggerProvider, requestCodeGeneratorProvider, fileServiceProvider);
  }

  public static FileChooserHandler newInstance(PermissionRequester permissionService,
      ActivityHolder activityProvider, MessageRegistrar messenger, Logger2 logger,
      RequestCodeGenerator requestCodeGenerator, FileService fileService) {
    // Arguments reach the FileChooserHandler constructor in the same order as the providers, with
    // no null checks.
    return new FileChooserHandler(permissionService, activityProvider, messenger, logger, requestCodeGenerator, fileService);
  }
}
