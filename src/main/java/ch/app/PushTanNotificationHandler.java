/*
 * Turns incoming authentication requests into push-TAN dialogs and sends back the user's answer.
 * onAuthReceived may renew the em-cert, then handleAuth maps the Auth to dialog buttons and
 * parameters and starts an asynchronous decryption. A successful result becomes a Notification
 * shown through dialogView and stored in pendingNotifications under the Auth id, which
 * onDialogAction later reads and removes. performAction selects a button and registers the Auth
 * with authService, and a rejected registration schedules a generic error dialog through
 * taskExecutor. A request with exactly one button and a non-BINDING encryption type is answered at
 * once, so later steps skip sending it again.
 */
package ch.app;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import ch.secure.map.browser.UrlNavigator;
import ch.clx.map.dialogs.basedialog.ActivityDialogAction;
import ch.clx.map.notificationhub.NotificationType;
import ch.clx.map.pushtan.notification.NotificationEncryptionType;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Button;
import com.fensatia.sdk.Service;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.guard.StringLookup;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.jdeferred.Promise;

/**
 * Handles well formed Auths and decrypted notifications by informing the view
 * and performing the required actions.
 * -Listen to Auths in order to get encrypted message.
 * Once an encrypted message has been received to perform a decryption
 * -With a knowledge of the decrypted message and meta data that was used for the decryption,
 * show the relevant notification and act upon the Auth
 */
public class PushTanNotificationHandler implements AuthEventListener, CoreServiceContract {
    @NonNull
    public final PushMessageParser pushMessageParser;
    @NonNull
    public final DialogDataSource dialogDataSource;
    @NonNull
    public final DeviceProperties2 deviceProperties;
    @NonNull
    public final ConfigStore configStore;
    @NonNull
    public final TaskExecutor taskExecutor;
    @NonNull
    public final GsonBuilder gsonBuilder;
    @NonNull
    public final DialogView dialogView;
    @NonNull
    public final UrlNavigator urlNavigator;
    @NonNull
    public final KeyManager keyManager;
    @NonNull
    public final ActivityHolder activityProvider;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final AuthService authService;
    @NonNull
    public final EmCertSource emCertSource;

    /**
     * Shared by showNotification, which adds an entry, and onDialogAction, which removes it after
     * the user acts; a second Auth with the same id replaces the first entry, and entries for
     * dialogs never acted on stay in the map.
     */
    public final Map<String, PendingNotification> pendingNotifications = new HashMap<>();

    @Inject
    public PushTanNotificationHandler(@NonNull final ActivityHolder activityProvider,
                               @NonNull final DeviceProperties2 deviceProperties,
                               @NonNull final AuthService authService,
                               @NonNull final KeyManager keyManager,
                               @NonNull final DialogView dialogView,
                               @NonNull PushMessageParser pushMessageParser,
                               @NonNull UrlNavigator urlNavigator,
                               @NonNull DialogDataSource dialogDataSource,
                               @NonNull ConfigStore configStore,
                               @NonNull TaskExecutor taskExecutor,
                               @NonNull GsonBuilder gsonBuilder,
                               @NonNull Logger2 logger,
                               @NonNull final EmCertSource emCertSource) {
        this.activityProvider = activityProvider;
        this.deviceProperties = deviceProperties;
        this.authService = authService;
        this.keyManager = keyManager;
        this.dialogView = dialogView;
        this.pushMessageParser = pushMessageParser;
        this.urlNavigator = urlNavigator;
        this.dialogDataSource = dialogDataSource;
        this.configStore = configStore;
        this.taskExecutor = taskExecutor;
        this.gsonBuilder = gsonBuilder;
        this.logger = logger;
        this.emCertSource = emCertSource;
    }

    /**
     * Handles a user action on a shown notification dialog.
     *
     * @param action         The action for the interacted item.
     * @param notificationId The id of the pending notification.
     */
    @Override
    public void onDialogAction(ActivityDialogAction action, String notificationId) {
        final PendingNotification pending = pendingNotifications.get(notificationId);

        // An id with no entry, such as one already handled or never shown, is ignored without any
        // action.
        if (pending == null) {
            return;
        }

        final Auth auth = pending.auth;
        final List<DialogResult> dialogResults = AuthMapper.toButtons(auth);
        final Notification notificationState = pending.notificationState;
        final Map<String, String> nameValueMap = AuthMapper.toNameValueMap(auth);
        final NotificationEncryptionType encryptionType = pushMessageParser.parseEncryptionType(nameValueMap);
        // Recomputed with the same rule as handleAuth, so a single request, whose only button was
        // already sent on receipt, is not sent a second time here.
        final boolean isSingleRequest = isSingleRequest(dialogResults, encryptionType);

        if (!isSingleRequest) {
            performAction(action, auth);
        }

        // Read from the notification's extras; when present the dialog is dismissed and the URL
        // opened, after any action above has already been started.
        final String openUrl = (String) notificationState.getExtra(StringLookup.get(2023));

        if (openUrl != null) {
            dialogView.dismiss();
            Activity activity = activityProvider.getActivity();
            // With no current activity the URL is dropped, though the dialog is already dismissed
            // and the entry is still removed.
            if (activity != null) {
                urlNavigator.openUrl(activity, Uri.parse(openUrl), null);
            }
        }

        pendingNotifications.remove(notificationId);
    }

    public final Notification buildNotification(
            String id,
            String title,
            String body,
            List<DialogResult> results,
            Map<String, String> nameValueMap,
            NotificationType contentType) {
        // Only this content type is rewritten: the body is Base64 of UTF-8 JSON describing a
        // NavigationConfiguration, its body text replaces the notification body, and the URL for
        // phone or tablet is added to nameValueMap under openurl. Any exception, such as bad
        // Base64 or JSON, is only logged, keeping whatever body and map were set before it.
        if (contentType == NotificationType.GENERIC_CONTEXT_WEB_VIEW) {
            try {
                // base64 to string conversion to parse json string
                final String json = new String(Base64.decode(body, Base64.NO_WRAP), StandardCharsets.UTF_8);
                final Gson gson = gsonBuilder.create();
                final NavigationConfiguration navigationConfiguration = gson.fromJson(json, NavigationConfiguration.class);
                final boolean isTablet = deviceProperties.isTablet();
                NavigationConfiguration.NavigationEntry navigationConfigurationByDeviceType =
                        navigationConfiguration.getNavigationConfigurationByDeviceType(isTablet);
                body = navigationConfiguration.getBody();
                final String url = navigationConfigurationByDeviceType.getNavigationUrl();

                if (url != null) {
                    // This writes into the caller's map, so the parameters map held by
                    // handleAuth's callbacks also gains the entry.
                    nameValueMap.put("openurl", url);
                }
            } catch (Exception e) {
                logger.info("Failed to retrieve genericContextWebView message");
            }
        }

        // The map is copied, so later changes to the caller's map do not reach the notification.
        return new Notification(id, title, body, contentType, results, new HashMap<>(nameValueMap));
    }

    public final boolean isSingleRequest(List<DialogResult> dialogResults, NotificationEncryptionType encryptionType) {
        // E.g. one button with an encryption type other than BINDING gives true; two buttons, or
        // one button with BINDING, give false, so that dialog waits for the user's choice.
        return dialogResults.size() == 1 && encryptionType != NotificationEncryptionType.BINDING;
    }

    /**
     * Returns the button that matches the given type.
     *
     * @param buttonType The type of the button to search for.
     * @param auth   The Auth so search supported buttons in.
     * @return The matching button if one has been found, {@code null} otherwise.
     */
    public final Button findButton(ActivityDialogAction buttonType, Auth auth) {
        // Returns the first button whose role maps to the wanted action; an Auth without such a
        // button yields null.
        for (Button button : auth.getButtons()) {
            if (ActivityDialogAction.from(button.getRole()) == buttonType) {
                return button;
            }
        }

        return null;
    }

    public final void onDecryptedAuth(
            Auth auth,
            List<DialogResult> results,
            Map<String, String> parameters,
            NotificationType contentType,
            NotificationDecryptedPayload content
    ) {
        // Title and id come from the Auth itself, the body from the decrypted payload text.
        final Notification notification = buildNotification(
                auth.getId(), auth.getTitle(), content.getText(),
                results, parameters, contentType
        );
        showNotification(notification, auth);
    }

    public final void onDecryptionFailed(boolean isSingleRequest, Auth auth, MessengerFailure error) {
        logger.info("Failed to decrypt push-notification with error " + error);

        // A multi-button request is declined with the NEGATIVE button, if it has one; a single
        // request was already answered on receipt.
        if (!isSingleRequest) {
            performAction(ActivityDialogAction.NEGATIVE, auth);
        }
    }

    public final void onAuthResolved(Promise.State state, Auth auth, MessengerFailure error) {
        // Only a rejected registration shows an error; a resolved one needs no follow-up here.
        if (state == Promise.State.REJECTED) {
            scheduleErrorDisplay();
        }
    }

    public final void showGenericError() {
        // Title and message are looked up in the PushTAN group of the configuration store.
        final String title = configStore.getValue(
                PushTanResources.pushTan, PushTanResources.errorTitleKey);
        final String message = configStore.getValue(
                PushTanResources.pushTan, PushTanResources.errorMessageKey);
        dialogDataSource.showOkDialog(title, message);
    }

    public final void handleAuth(Auth auth) {
        final NotificationType contentType =
                NotificationType.get(AuthMapper.getMessageType(auth));

        final List<DialogResult> results = AuthMapper.toButtons(auth);
        final Map<String, String> parameters = AuthMapper.toNameValueMap(auth);
        final NotificationEncryptionType encryptionType = pushMessageParser.parseEncryptionType(parameters);

        final boolean isSingleRequest = isSingleRequest(results, encryptionType);

        // The only button is sent before decryption starts; decryption below still runs, so the
        // user is shown the dialog afterwards, while onDialogAction skips resending.
        if (isSingleRequest) {
            final Button button = auth.getButtons().get(0);
            // Locale.ROOT keeps the lower-casing independent of the device language, e.g. the
            // Turkish dotless i rule.
            final String role = button.getRole().toLowerCase(Locale.ROOT);
            // Perform the only available action right away
            performAction(ActivityDialogAction.from(role), auth);
        }

        // Decryption is asynchronous; the callbacks capture the results, parameters and
        // isSingleRequest computed here, so both outcomes see the same decision.
        pushMessageParser.decryptMessage(auth.getTitle(), auth.getText(), parameters)
                .done(content -> onDecryptedAuth(auth, results, parameters, contentType, content))
                .fail(error -> onDecryptionFailed(isSingleRequest, auth, error));
    }

    public final void performAction(ActivityDialogAction buttonType, final Auth auth) {
        final Button button = findButton(buttonType, auth);

        // No matching button means nothing is selected or registered, so the call ends without
        // contacting authService.
        if (button == null) {
            return;
        }

        // The selection is made on the Auth before it is passed to registerAuth.
        button.select();
        authService
                .registerAuth(auth)
                .always((state, responseAuth, error) -> onAuthResolved(state, responseAuth, error));
    }

    public final void showNotification(Notification notification, Auth auth) {
        // Stored before showing the dialog so an action reported back through this handler finds
        // its entry.
        pendingNotifications.put(auth.getId(), new PendingNotification(notification, auth));
        dialogView.showDialog(notification, this);
    }

    @Override
    public void onAuthReceived(Service service, Auth auth) {
        logger.verbose(this.getClass().getSimpleName() + "\tonAuthReceived: " + auth.getId());

        // The em-cert check runs only when the key manager is ready, and before the Auth is
        // handled.
        if (keyManager.isReady()) {
            emCertSource.renewIfChanged();
        }

        handleAuth(auth);
    }

    @Override
    public void onOfflineAuthReceived(Service service, Auth auth) {
        // Nothing to do
    }

    public final void scheduleErrorDisplay() {
        // The error dialog is deferred to taskExecutor instead of being shown from within the
        // promise callback.
        taskExecutor.execute(this::showGenericError);
    }

    /**
     * Pairs a shown notification with its Auth so onDialogAction can recover the buttons, the
     * parameters and the URL extra.
     */
    public static class PendingNotification {
        public Notification notificationState;
        public Auth auth;

        public PendingNotification(Notification notificationState, Auth auth) {
            this.notificationState = notificationState;
            this.auth = auth;
        }
    }
}
