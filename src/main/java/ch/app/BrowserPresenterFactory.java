/*
 * Builds SecureWebView instances for Dagger from seven providers: an attachment downloader, a
 * context, a chrome client, a web view client, a task executor, a logger and a view model. get()
 * resolves every provider and hands the values to newInstance, which calls the SecureWebView
 * constructor; create offers the same wiring as a static call. The annotations record an activity
 * scope and an activity-context qualifier for Dagger's processing.
 */
package ch.app;

import android.content.Context;

import ch.secure.map.browser.SecureBrowserWebViewClient;
import ch.secure.map.browser.SecureChromeClient;
import ch.secure.map.browser.SecureWebView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class BrowserPresenterFactory implements Factory<SecureWebView> {
  /**
   * Providers are held unresolved and read only inside get(), so constructing this factory creates
   * none of the dependencies.
   */
  public final Provider<AttachmentDownloader> attachmentDownloadListenerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SecureChromeClient> secureChromeClientProvider;

  public final Provider<SecureBrowserWebViewClient> webViewClientProvider;

  public final Provider<TaskExecutor> dispatcherProvider;

  public final Provider<Logger2> loggerProvider;

  public final Provider<SecureWebViewModel> viewModelProvider;

  public BrowserPresenterFactory(Provider<AttachmentDownloader> attachmentDownloadListenerProvider,
      Provider<Context> contextProvider,
      Provider<SecureChromeClient> secureChromeClientProvider,
      Provider<SecureBrowserWebViewClient> webViewClientProvider,
      Provider<TaskExecutor> dispatcherProvider, Provider<Logger2> loggerProvider,
      Provider<SecureWebViewModel> viewModelProvider) {
    this.attachmentDownloadListenerProvider = attachmentDownloadListenerProvider;
    this.contextProvider = contextProvider;
    this.secureChromeClientProvider = secureChromeClientProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * No instance is cached here: each call resolves all seven providers afresh and constructs a new
   * SecureWebView, passing values in constructor order.
   */
  @Override
  public SecureWebView get() {
    return newInstance(attachmentDownloadListenerProvider.get(), contextProvider.get(), secureChromeClientProvider.get(), webViewClientProvider.get(), dispatcherProvider.get(), loggerProvider.get(), viewModelProvider.get());
  }

  public static BrowserPresenterFactory create(
      Provider<AttachmentDownloader> attachmentDownloadListenerProvider,
      Provider<Context> contextProvider,
      Provider<SecureChromeClient> secureChromeClientProvider,
      Provider<SecureBrowserWebViewClient> webViewClientProvider,
      Provider<TaskExecutor> dispatcherProvider, Provider<Logger2> loggerProvider,
      Provider<SecureWebViewModel> viewModelProvider) {
    return new BrowserPresenterFactory(attachmentDownloadListenerProvider, contextProvider, secureChromeClientProvider, webViewClientProvider, dispatcherProvider, loggerProvider, viewModelProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; the argument order mirrors
   * the SecureWebView constructor, so reordering parameters there must be matched here.
   */
  public static SecureWebView newInstance(AttachmentDownloader attachmentDownloadListener,
      Context context, SecureChromeClient secureChromeClient,
      SecureBrowserWebViewClient webViewClient, TaskExecutor dispatcher, Logger2 logger,
      SecureWebViewModel viewModel) {
    return new SecureWebView(attachmentDownloadListener, context, secureChromeClient, webViewClient, dispatcher, logger, viewModel);
  }
}
