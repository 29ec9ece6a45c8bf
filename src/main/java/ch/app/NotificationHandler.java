/*
 * Contract covering the push notification life cycle on Android. It receives Firebase messages and
 * tokens, asks for and reads permission, manages channels and builders, and posts or cancels
 * notifications.
 */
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
 * Contract for push notification handling. The token and the permission state are delivered
 * through PromiseChain; the sender id is nullable.
 */
public interface NotificationHandler {
	void dispatchMessage(@NotNull Context context, @NotNull RemoteMessage remoteMessage);

	void onNewToken(@NotNull String token);

	@NotNull PromiseChain<NotificationAuthorizationState> getPermissionState();

	void handleIntent(@NotNull Intent intent);

	void cancelAllNotifications();

	/**
	 * Takes the same tag and id pair that showNotification accepts.
	 */
	void cancelNotification(@NotNull String tag, int id);

	void showNotification(@NotNull String tag, int id, @NotNull NotificationCompat.Builder builder);

	/**
	 * Variant of showNotification without a tag, identified by the id alone.
	 */
	void showNotificationById(int id, @NotNull NotificationCompat.Builder builder);

	@NotNull PromiseChain<EmptyResultMessage> requestNotificationAuthorization();

	@NotNull PromiseChain<String> fetchFcmToken();

	@Nullable
	String getGcmSenderId();

	@NotNull NotificationCompat.Builder createNotificationBuilder(@NotNull String channelId);

	void createChannelFromResource(@StringRes int resourceId, int importance);

	void createNotificationChannel(@NotNull String channelId, int importance);

	void promptPermissionIfNeeded();
}
