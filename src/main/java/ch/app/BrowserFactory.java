/*
 * Dagger factory that builds a SecureBrowserMessageHandler from eleven providers. get() resolves
 * five of them immediately: the dispatcher, the WebView-synced cookie manager, the cookie
 * provider, the HTTP cookie service and the message registrar. It hands the other six to the
 * handler as Provider objects, so the activity holder, attachment downloader, upload manager,
 * device properties, logger and URL navigator are not obtained when the handler is constructed.
 * The Singleton scope is only recorded as metadata: get() itself creates a new handler on every
 * call, and any reuse depends on the component that holds this factory.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserMessageHandler;
import ch.secure.map.browser.UrlNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrowserFactory implements Factory<SecureBrowserMessageHandler> {

    /**
     * Resolved on each get() call, like the next four providers, and passed to the handler as a
     * concrete instance.
     */
    public final Provider<MessageListener> actionDispatcherProvider;

    public final Provider<WebViewSyncCookieManager> clxCookieManagerProvider;

    public final Provider<WebCookieProvider> cookieManagerHttpCookieProvider;

    public final Provider<CookieManager2> httpCookieServiceProvider;

    public final Provider<MessageRegistrar> messageRegistrarProvider;

    /**
     * Passed to the handler unresolved, as are the four providers after it, so get() never calls
     * get() on any of them.
     */
    public final Provider<ActivityHolder> activityProvider;

    public final Provider<AttachmentDownloader> attachmentDownloadListenerProvider;

    public final Provider<FileUploadManager> fileUploadListenerProvider;

    public final Provider<DeviceProperties2> devicePropertiesProvider;

    public final Provider<Logger2> loggerProvider;

    public final Provider<UrlNavigator> secureBrowserNavigatorProvider;

    public BrowserFactory(Provider<MessageListener> actionDispatcherProvider,
            Provider<WebViewSyncCookieManager> clxCookieManagerProvider,
            Provider<WebCookieProvider> cookieManagerHttpCookieProvider,
            Provider<CookieManager2> httpCookieServiceProvider,
            Provider<MessageRegistrar> messageRegistrarProvider,
            Provider<ActivityHolder> activityProvider,
            Provider<AttachmentDownloader> attachmentDownloadListenerProvider,
            Provider<FileUploadManager> fileUploadListenerProvider,
            Provider<DeviceProperties2> devicePropertiesProvider, Provider<Logger2> loggerProvider,
            Provider<UrlNavigator> secureBrowserNavigatorProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.clxCookieManagerProvider = clxCookieManagerProvider;
        this.cookieManagerHttpCookieProvider = cookieManagerHttpCookieProvider;
        this.httpCookieServiceProvider = httpCookieServiceProvider;
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.activityProvider = activityProvider;
        this.attachmentDownloadListenerProvider = attachmentDownloadListenerProvider;
        this.fileUploadListenerProvider = fileUploadListenerProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
        this.loggerProvider = loggerProvider;
        this.secureBrowserNavigatorProvider = secureBrowserNavigatorProvider;
    }

    /**
     * Every call yields a fresh handler; only the first five providers are queried here, in
     * constructor-argument order.
     */
    @Override
    public SecureBrowserMessageHandler get() {
        return newInstance(actionDispatcherProvider.get(), clxCookieManagerProvider.get(),
                cookieManagerHttpCookieProvider.get(), httpCookieServiceProvider.get(),
                messageRegistrarProvider.get(), activityProvider, attachmentDownloadListenerProvider,
                fileUploadListenerProvider, devicePropertiesProvider, loggerProvider,
                secureBrowserNavigatorProvider);
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called, so providers whose
     * dependencies are not ready yet can still be passed in.
     */
    public static BrowserFactory create(Provider<MessageListener> actionDispatcherProvider,
            Provider<WebViewSyncCookieManager> clxCookieManagerProvider,
            Provider<WebCookieProvider> cookieManagerHttpCookieProvider,
            Provider<CookieManager2> httpCookieServiceProvider,
            Provider<MessageRegistrar> messageRegistrarProvider,
            Provider<ActivityHolder> activityProvider,
            Provider<AttachmentDownloader> attachmentDownloadListenerProvider,
            Provider<FileUploadManager> fileUploadListenerProvider,
            Provider<DeviceProperties2> devicePropertiesProvider, Provider<Logger2> loggerProvider,
            Provider<UrlNavigator> secureBrowserNavigatorProvider) {
        return new BrowserFactory(actionDispatcherProvider, clxCookieManagerProvider,
                cookieManagerHttpCookieProvider, httpCookieServiceProvider,
                messageRegistrarProvider, activityProvider, attachmentDownloadListenerProvider,
                fileUploadListenerProvider, devicePropertiesProvider, loggerProvider,
                secureBrowserNavigatorProvider);
    }

    /**
     * Lets callers that already hold the first five dependencies build a handler without a
     * factory; the argument order mirrors the handler constructor.
     */
    public static SecureBrowserMessageHandler newInstance(MessageListener actionDispatcher,
            WebViewSyncCookieManager clxCookieManager, WebCookieProvider cookieManagerHttpCookieProvider,
            CookieManager2 httpCookieService, MessageRegistrar messageRegistrar,
            Provider<ActivityHolder> activityProvider,
            Provider<AttachmentDownloader> attachmentDownloadListener,
            Provider<FileUploadManager> fileUploadListener,
            Provider<DeviceProperties2> deviceProperties, Provider<Logger2> logger,
            Provider<UrlNavigator> secureBrowserNavigator) {
        return new SecureBrowserMessageHandler(actionDispatcher, clxCookieManager,
                cookieManagerHttpCookieProvider, httpCookieService, messageRegistrar, activityProvider,
                attachmentDownloadListener, fileUploadListener, deviceProperties, logger,
                secureBrowserNavigator);
    }
}
