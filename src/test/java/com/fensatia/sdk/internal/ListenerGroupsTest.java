package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.fensatia.sdk.Logger;
import com.fensatia.sdk.Notify;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.TDataListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The listener groups the facade's registry keeps: NotifyDispatcher for Notify, the TData group of
 * ListenerRegistry.kt.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerGroupsTest {

    private final Service service = (Service) Proxy.newProxyInstance(Service.class.getClassLoader(),
            new Class<?>[] {Service.class}, (proxy, method, args) -> null);
    private final List<Object> received = new ArrayList<>();

    @Test
    public void aNotifyGoesToEveryListenerStillAdded() {
        ListenerRegistry registry = new ListenerRegistry();
        NotifyListener kept = (s, notify) -> received.add(notify);
        NotifyListener removed = (s, notify) -> received.add("removed");
        registry.addNotifyListener(kept);
        registry.addNotifyListener(removed);
        registry.removeNotifyListener(removed);
        Notify notify = new Notify() {
            public String getType() { return "t"; }
            public String getText() { return "x"; }
        };

        registry.getNotifyHolder().onNotify(service, notify);

        assertEquals(List.of(notify), received);
    }

    @Test
    public void tDataWithNoListenerIsLoggedAndOtherwiseDelivered() {
        List<String> log = new ArrayList<>();
        SdkLog.setLogger(new Logger() {
            public boolean isDebug() { return false; }
            public void write(int level, String message) { log.add(level + " " + message); }
        });
        ListenerRegistry registry = new ListenerRegistry();
        TData tData = new TData();
        registry.getTDataHolder().onTData(service, tData);
        assertEquals(List.of(Log.WARN + " TDataListener not set"), log);

        registry.addTDataListener((s, data) -> received.add(data));
        registry.getTDataHolder().onTData(service, tData);
        assertEquals(List.of(tData), received);
        SdkLog.setLogger(null);
    }
}
