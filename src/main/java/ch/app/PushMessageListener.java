/*
 * Callback that receives each Firebase RemoteMessage together with a Context to handle it with.
 */
package ch.app;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;

public interface PushMessageListener {

    void onMessageReceived(@NotNull Context context, @NotNull RemoteMessage message);
}
