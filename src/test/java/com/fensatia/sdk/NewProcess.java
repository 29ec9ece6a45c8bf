package com.fensatia.sdk;

import com.fensatia.sdk.internal.ListenerList;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The SDK and its listener registry are one per process; a test that starts the app starts a new
 * one, as a new process would.
 */
public final class NewProcess {

    private NewProcess() {
    }

    public static void start() throws Exception {
        Field instance = TransaktSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field registryField = TransaktSDK.class.getDeclaredField("listenerRegistry");
        registryField.setAccessible(true);
        Object registry = registryField.get(null);
        Field items = ListenerList.class.getDeclaredField("items");
        items.setAccessible(true);
        for (Field holder : registry.getClass().getDeclaredFields()) {
            if (ListenerList.class.isAssignableFrom(holder.getType())) {
                holder.setAccessible(true);
                ((List<?>) items.get(holder.get(registry))).clear();
            }
        }
    }
}
