package ch.app;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import ch.clx.map.notification.NotificationAuthorizationState;

import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for push notification handling. The token and result are delivered through
 * PromiseChain. Unlike getTokenPromise, getToken is nullable.
 */
public interface NotificationHandler {
	@NotNull
	PromiseChain<String> getTokenPromise();
	@NotNull
	PromiseChain<EmptyResultMessage> getResultPromise();
	@Nullable
	String getToken();
	void handleIntent(@NotNull Intent intent);
	/**
	 * Unlike showNotification and cancelNotification, updateNotification takes no channel id.
	 */
	void updateNotification(int id, @NotNull NotificationCompat.Builder notificationBuilder);
	@NotNull
	NotificationCompat.Builder createBuilder(@NotNull String channelId);
	void removeNotification(@NotNull String channelId, int id);
	void clearPendingNotifications();
	void onNewToken(@NotNull String token);
	void showNotification(@NotNull String channelId, int id, @NotNull NotificationCompat.Builder notificationBuilder);
	void cancelNotification(@NotNull String channelId, int id);
	void clearAll();
	void onMessageReceived(@NotNull Context context, @NotNull RemoteMessage remoteMessage);
	void showStringNotification(@StringRes int messageResource, int id);
	@NotNull PromiseChain<NotificationAuthorizationState> getAuthorizationState();
}
