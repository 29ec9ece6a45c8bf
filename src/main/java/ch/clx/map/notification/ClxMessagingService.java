package ch.clx.map.notification;

import ch.app.InjectableMessagingService;
import ch.app.NotificationHandler;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Proxy that forwards received messages and new tokens to the real handler.
 * Until the handler is initialized, messages and the latest token are queued.
 */
@AndroidEntryPoint
public class ClxMessagingService extends InjectableMessagingService
{
    /**
     * Set by requestInit so a service created afterwards initializes its handler in onCreate.
     */
    public static boolean initRequested;
    public static ClxMessagingService instance;
    @Inject
    public Provider<NotificationHandler> messageHandlerProvider;

    public NotificationHandler handler = null;
    public List<RemoteMessage> pendingMessages = new ArrayList<>();
    public String pendingToken = null;

    /**
     * This will cause our Notification Handler to be initialized.
     */
    public static void requestInit()
    {
        // The flag is set before reading instance, so a service created at the same time still
        // sees it in onCreate.
        initRequested = true;
        ClxMessagingService current = instance;
        if (current != null)
        {
            current.initHandler();
        }
    }

    public static synchronized void setInstance(ClxMessagingService clx)
    {
        instance = clx;
    }

    /**
     * Precondition: handler is non-null. Queued messages go out in arrival order, then the latest
     * token, if any.
     */
    public final void flushPending()
    {
        for (RemoteMessage pendingMessage : pendingMessages)
        {
            handler.dispatchMessage(getApplicationContext(), pendingMessage);
        }
        pendingMessages.clear();
        String token = pendingToken;
        if (token != null)
        {
            handler.onNewToken(token);
            // Cleared so the token is not sent a second time.
            pendingToken = null;
        }
    }

    /**
     * Each call takes a new handler from the provider and flushes the queue into it.
     */
    public final synchronized void initHandler()
    {
        handler = messageHandlerProvider.get();
        flushPending();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Registering before the flag check lets a later requestInit reach this instance.
        setInstance(this);
        if (initRequested)
        {
            initHandler();
        }
    }

    @Override
    public synchronized void onMessageReceived(RemoteMessage remoteMessage)
    {
        NotificationHandler current = handler;
        if (current != null)
        {
            current.dispatchMessage(getApplicationContext(), remoteMessage);
        } else
        {
            pendingMessages.add(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String s)
    {
        super.onNewToken(s);
        NotificationHandler current = handler;
        if (current != null)
        {
            current.onNewToken(s);
        } else
        {
            // Only the newest token is kept; earlier unsent tokens are overwritten.
            pendingToken = s;
        }
    }
}
