/*
 * Keeps one final listener holder per event kind, created with the registry, and exposes each
 * holder in two ways. Getters hand back the holder object itself, typed as the listener interface.
 * Add, remove, register and clear methods pass a caller's listener to the matching holder. Several
 * members go through the static dispatch method, which picks a private helper or an inline block
 * from its first two int keys. The static counters flowCounter and flowToggle are shared by all
 * instances, and most calls rewrite one of them as (value + constant) % 128 and branch on the
 * parity of the result.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guard.StringLookup;

/**
 * Every holder is allocated in a field initialiser, so each registry owns its own holders but
 * shares the static counters with every other registry.
 */
public final class ListenerRegistry {
    // Counters that steer the obfuscated control flow.
    private static int flowCounter = 0;
    /**
     * Both counters start non-negative and are only ever set to (x + k) % 128 with a positive k,
     * so they stay in 0..127; flowCounter starts at 0 and flowToggle at 1.
     */
    private static int flowToggle = 1;
    /**
     * Instance-level RegisterListener that only logs through SdkLog and touches no holder. Its own
     * static counters below shadow the outer ones, so its parity tests neither see nor change the
     * registry's flowCounter and flowToggle.
     */
    private final com.fensatia.sdk.listener.RegisterListener registerListener = new com.fensatia.sdk.listener.RegisterListener() {
        private static int flowCounter = 0;
        private static int flowToggle = 1;

        @Override // com.fensatia.sdk.listener.RegisterListener
        public final void onRegister(com.fensatia.sdk.Service service) {
            // From the inner start values, (0 + 125) % 128 = 125 is odd, so the else branch runs.
            // Both branches log the same looked-up message at WARN, so the log output does not
            // depend on parity.
            int i = (flowCounter + 125) % 128;
            flowToggle = i;
            if (i % 2 == 0) {
                SdkLog.log(android.util.Log.WARN, StringLookup.get(487));
            } else {
                SdkLog.log(android.util.Log.WARN, StringLookup.get(487));
            }
            // Reads flowCounter again, not the flowToggle just written. Only onUnregister changes
            // the inner flowCounter, so repeated onRegister calls keep the same base.
            int i2 = (flowCounter + 79) % 128;
            flowToggle = i2;
            if (i2 % 2 == 0) {
                int i3 = 34 / 0;
            }
        }

        @Override // com.fensatia.sdk.listener.RegisterListener
        public final void onUnregister(com.fensatia.sdk.Service service) {
            int i = (flowToggle + 105) % 128;
            flowCounter = i;
            // The log level comes from parity: an odd value gives 3 (Log.DEBUG) and an even one
            // gives 5 (Log.WARN). From flowToggle = 1, (1 + 105) % 128 = 106 is even, so the first
            // call logs at WARN.
            SdkLog.log(i % 2 != 0 ? 3 : 5, "RegisterListener not set");
            int i2 = (flowCounter + 57) % 128;
            flowToggle = i2;
            if (i2 % 2 == 0) {
                int i3 = 11 / 0;
            }
        }
    };
    /**
     * This one AuthListenerHolder backs registerAuthListener, removeAuthListener, and
     * getAuthHolder, which reaches it through dispatch case 5 and readStateAnimator.
     */
    private final AuthListenerHolder stateAnimatorHolder = new AuthListenerHolder();
    private final TDataListenerHolder tDataHolder = new TDataListenerHolder();
    /**
     * Shared by registerConnectionListener (register), addConnectionListener (add) and
     * removeConnectionListener; getConnectionHolder returns this same instance.
     */
    private final ConnectionListenerHolder connectionHolder = new ConnectionListenerHolder();
    private final AppPinListenerHolder appPinHolder = new AppPinListenerHolder();
    private final AppMultifactorListenerHolder appMultifactorHolder = new AppMultifactorListenerHolder();
    private final OfflineAppPinDispatcher offlineAppPinHolder = new OfflineAppPinDispatcher();
    private final DeferrableAuthListenerHolder deferrableAuthHolder = new DeferrableAuthListenerHolder();
    private final CallToActionSyncNotifier callToActionHolder = new CallToActionSyncNotifier();
    /**
     * User-notification listeners are stored here. The add and remove methods call it directly,
     * and getUserNotificationHolder reads it through dispatch case 3.
     */
    private final NotificationDispatcher textBoxesHolder = new NotificationDispatcher();
    /**
     * Read only through dispatch case 1; the add and remove LocationPermission methods call it
     * directly.
     */
    private final LocationPermissionListenerHolder locationPermissionHolder = new LocationPermissionListenerHolder();
    private final FingerprintListenerHolder fingerprintHolder = new FingerprintListenerHolder();
    /**
     * Used by registerOtpListener, removeOtpListener and getOtpHolder, and by clearOtpListener
     * through dispatch case 6.
     */
    private final OtpListenerRegistry otpHolder = new OtpListenerRegistry();
    /**
     * NotifyListener holder: the add, register and remove methods call it directly, and
     * getNotifyHolder reads it through dispatch case 4.
     */
    private final NotifyDispatcher outlineHolder = new NotifyDispatcher();
    /**
     * A separate object from the registerListener field above. registerRegisterListener reaches
     * its register method only through dispatch case 8.
     */
    private final RegisterListenerHolder registerHolder = new RegisterListenerHolder();

    /**
     * Returns the field itself, so the caller's TDataListener is the registry's own holder. The
     * two counter steps write only flowCounter and do not affect the returned value.
     */
    public final com.fensatia.sdk.listener.TDataListener getTDataHolder() {
        int i = flowToggle;
        int i2 = (i + 105) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        TDataListenerHolder holder = this.tDataHolder;
        int i4 = (i + 115) % 128;
        flowCounter = i4;
        int i5 = i4 % 2;
        return holder;
    }

    /**
     * Both updates start from the flowCounter value read once into i. With flowCounter = 0,
     * flowToggle becomes 125 and then 37, and the second write is the one that stays.
     */
    public final com.fensatia.sdk.listener.ConnectionListener getConnectionHolder() {
        int i = flowCounter;
        int i2 = (i + 125) % 128;
        flowToggle = i2;
        int i3 = i2 % 2;
        ConnectionListenerHolder holder = this.connectionHolder;
        int i4 = (i + 37) % 128;
        flowToggle = i4;
        int i5 = i4 % 2;
        return holder;
    }

    /**
     * Branches only on the parity of (flowCounter + 99) % 128. From flowCounter = 0 that value is
     * 99, which is odd, the path that returns the holder.
     */
    public final com.fensatia.sdk.listener.AppPinListener getAppPinHolder() {
        int i = (flowCounter + 99) % 128;
        flowToggle = i;
        int i2 = i % 2;
        AppPinListenerHolder holder = this.appPinHolder;
        if (i2 == 0) {
            throw null;
        }
        return holder;
    }

    /**
     * The second step adds 41 to the freshly computed i, not to a counter. From flowToggle = 1
     * this gives flowCounter = 62 and then flowToggle = 103.
     */
    public final com.fensatia.sdk.listener.AppMultifactorListener getAppMultifactorHolder() {
        int i = (flowToggle + 61) % 128;
        flowCounter = i;
        int i2 = i % 2;
        AppMultifactorListenerHolder holder = this.appMultifactorHolder;
        int i3 = (i + 41) % 128;
        flowToggle = i3;
        int i4 = i3 % 2;
        return holder;
    }

    /**
     * Follows the same snapshot pattern as getConnectionHolder with 103 and 13, so flowToggle ends
     * at (entry flowCounter + 13) % 128.
     */
    public final com.fensatia.sdk.listener.OfflineAppPinListener getOfflineAppPinHolder() {
        int i = flowCounter;
        int i2 = (i + 103) % 128;
        flowToggle = i2;
        int i3 = i2 % 2;
        OfflineAppPinDispatcher holder = this.offlineAppPinHolder;
        int i4 = (i + 13) % 128;
        flowToggle = i4;
        int i5 = i4 % 2;
        return holder;
    }

    public final com.fensatia.sdk.callstoaction.DeferrableAuthListener getDeferrableAuthHolder() {
        int i = (flowToggle + 61) % 128;
        flowCounter = i;
        int i2 = i % 2;
        DeferrableAuthListenerHolder holder = this.deferrableAuthHolder;
        if (i2 != 0) {
            int i3 = 0 / 0;
        }
        return holder;
    }

    public final com.fensatia.sdk.callstoaction.CallToActionSyncListener getCallToActionHolder() {
        int i = (flowToggle + 99) % 128;
        flowCounter = i;
        int i2 = i % 2;
        CallToActionSyncNotifier holder = this.callToActionHolder;
        if (i2 != 0) {
            int i3 = 84 / 0;
        }
        return holder;
    }

    public final com.fensatia.sdk.usernotifications.UserNotificationSyncListener getUserNotificationHolder() {
        // Keys 744961479 and -744961476 sum to 3, so dispatch calls readTextBoxesHolder. That
        // returns textBoxesHolder, which is cast here to UserNotificationSyncListener.
        return (com.fensatia.sdk.usernotifications.UserNotificationSyncListener) dispatch(new Object[]{this}, 744961479, -744961476, System.identityHashCode(this));
    }

    public final com.fensatia.sdk.listener.OtpListener getOtpHolder() {
        int i = flowCounter;
        int i2 = (i + 13) % 128;
        flowToggle = i2;
        int i3 = i2 % 2;
        OtpListenerRegistry holder = this.otpHolder;
        int i4 = (i + 37) % 128;
        flowToggle = i4;
        int i5 = i4 % 2;
        return holder;
    }

    /**
     * Here the parity test comes before the field read. From flowToggle = 1, (1 + 49) % 128 = 50
     * is even, and that is the path that goes on to read and return the holder.
     */
    public final com.fensatia.sdk.listener.FingerprintListener getFingerprintHolder() {
        int i = (flowToggle + 49) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            throw null;
        }
        FingerprintListenerHolder holder = this.fingerprintHolder;
        int i2 = (i + 95) % 128;
        flowToggle = i2;
        int i3 = i2 % 2;
        return holder;
    }

    public final com.fensatia.sdk.listener.LocationPermissionListener getLocationPermissionHolder() {
        // Keys -2054014804 and 2054014805 sum to 1, so dispatch runs its inline case 1 and returns
        // locationPermissionHolder.
        return (com.fensatia.sdk.listener.LocationPermissionListener) dispatch(new Object[]{this}, -2054014804, 2054014805, System.identityHashCode(this));
    }

    public final com.fensatia.sdk.listener.NotifyListener getNotifyHolder() {
        // Keys sum to 4, which dispatch maps to readOutlineProvider and so to outlineHolder, the
        // NotifyListener holder.
        return (com.fensatia.sdk.listener.NotifyListener) dispatch(new Object[]{this}, 1902980844, -1902980840, System.identityHashCode(this));
    }

    public final com.fensatia.sdk.listener.RegisterListener getRegisterHolder() {
        int i = (flowToggle + 13) % 128;
        flowCounter = i;
        int i2 = i % 2;
        RegisterListenerHolder holder = this.registerHolder;
        if (i2 != 0) {
            int i3 = 19 / 0;
        }
        int i4 = (i + 103) % 128;
        flowToggle = i4;
        int i5 = i4 % 2;
        return holder;
    }

    public final com.fensatia.sdk.listener.AuthListener getAuthHolder() {
        // Keys sum to 5, so dispatch calls readStateAnimator, which returns stateAnimatorHolder,
        // the AuthListenerHolder.
        return (com.fensatia.sdk.listener.AuthListener) dispatch(new Object[]{this}, -1797726687, 1797726692, System.identityHashCode(this));
    }

    public final void registerConnectionListener(@NonNull com.fensatia.sdk.listener.ConnectionListener connectionListener) {
        int i = (flowToggle + 105) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.connectionHolder.register(connectionListener);
        int i3 = (flowToggle + 111) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
    }

    public final void addTDataListener(@NonNull com.fensatia.sdk.listener.TDataListener tDataListener) {
        int i = (flowToggle + 49) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.tDataHolder.add(tDataListener);
        int i3 = (flowCounter + 95) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The remove call sits on both parity paths, so the listener is handed to the holder whichever
     * way the test goes.
     */
    public final void removeTDataListener(@NonNull com.fensatia.sdk.listener.TDataListener tDataListener) {
        int i = (flowToggle + 121) % 128;
        flowCounter = i;
        int i2 = i % 2;
        if (i2 != 0) {
            this.tDataHolder.remove(tDataListener);
            throw null;
        } else {
            this.tDataHolder.remove(tDataListener);
        }
    }

    public final void addAppPinListener(@NonNull com.fensatia.sdk.listener.AppPinListener appPinListener) {
        int i = (flowCounter + 85) % 128;
        flowToggle = i;
        int i2 = i % 2;
        this.appPinHolder.add(appPinListener);
        int i3 = (flowCounter + 27) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void removeAppPinListener(@NonNull com.fensatia.sdk.listener.AppPinListener appPinListener) {
        int i = (flowCounter + 31) % 128;
        flowToggle = i;
        int i2 = i % 2;
        // As in removeTDataListener, both branches call remove before anything else.
        if (i2 == 0) {
            this.appPinHolder.remove(appPinListener);
            throw null;
        }
        this.appPinHolder.remove(appPinListener);
    }

    /**
     * Has no nullability annotation, and the listener is passed to the holder unchanged.
     */
    public final void addLocationPermissionListener(com.fensatia.sdk.listener.LocationPermissionListener locationPermissionListener) {
        int i = (flowToggle + 41) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.locationPermissionHolder.add(locationPermissionListener);
        int i3 = (flowCounter + 21) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void removeLocationPermissionListener(com.fensatia.sdk.listener.LocationPermissionListener locationPermissionListener) {
        int i = (flowCounter + 65) % 128;
        flowToggle = i;
        int i2 = i % 2;
        if (i2 == 0) {
            this.locationPermissionHolder.remove(locationPermissionListener);
            throw null;
        }
        this.locationPermissionHolder.remove(locationPermissionListener);
    }

    public final void registerAppMultifactorListener(@Nullable com.fensatia.sdk.listener.AppMultifactorListener appMultifactorListener) {
        int i = (flowCounter + 3) % 128;
        flowToggle = i;
        int i2 = i % 2;
        if (i2 == 0) {
            this.appMultifactorHolder.register(appMultifactorListener);
            throw null;
        }
        this.appMultifactorHolder.register(appMultifactorListener);
    }

    public final void removeAppMultifactorListener(@Nullable com.fensatia.sdk.listener.AppMultifactorListener appMultifactorListener) {
        int i = (flowToggle + 73) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            this.appMultifactorHolder.remove(appMultifactorListener);
            int i2 = 28 / 0;
        } else {
            this.appMultifactorHolder.remove(appMultifactorListener);
        }
    }

    public final void addOfflineAppPinListener(@NonNull com.fensatia.sdk.listener.OfflineAppPinListener offlineAppPinListener) {
        int i = (flowToggle + 83) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.offlineAppPinHolder.add(offlineAppPinListener);
        int i3 = (flowCounter + 49) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void removeOfflineAppPinListener(@NonNull com.fensatia.sdk.listener.OfflineAppPinListener offlineAppPinListener) {
        int i = (flowToggle + 73) % 128;
        flowCounter = i;
        int i2 = i % 2;
        if (i2 != 0) {
            this.offlineAppPinHolder.remove(offlineAppPinListener);
            throw null;
        }
        this.offlineAppPinHolder.remove(offlineAppPinListener);
    }

    /**
     * The closing test uses flowToggle + 105 rather than the flowCounter just written, so its
     * outcome depends only on flowToggle's value on entry.
     */
    public final void addDeferrableAuthListener(@Nullable com.fensatia.sdk.callstoaction.DeferrableAuthListener deferrableAuthListener) {
        int i = (flowToggle + 69) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.deferrableAuthHolder.add(deferrableAuthListener);
        int i3 = (flowToggle + 105) % 128;
        flowCounter = i3;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void removeDeferrableAuthListener(@Nullable com.fensatia.sdk.callstoaction.DeferrableAuthListener deferrableAuthListener) {
        int i = (flowCounter + 105) % 128;
        flowToggle = i;
        int i2 = i % 2;
        this.deferrableAuthHolder.remove(deferrableAuthListener);
        int i3 = (flowCounter + 107) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void addCallToActionListener(@Nullable com.fensatia.sdk.callstoaction.CallToActionSyncListener callToActionSyncListener) {
        // Keys sum to 2, so dispatch calls invokeAddCallToActionListener with a two-element array
        // holding this registry and the listener.
        dispatch(new Object[]{this, callToActionSyncListener}, 1262045037, -1262045035, System.identityHashCode(this));
    }

    /**
     * Unpacks the array dispatch forwards: element 0 is the registry and element 1 the listener.
     * Both parity paths add the listener to callToActionHolder before leaving.
     */
    private static Object invokeAddCallToActionListener(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        com.fensatia.sdk.callstoaction.CallToActionSyncListener callToActionSyncListener = (com.fensatia.sdk.callstoaction.CallToActionSyncListener) objArr[1];
        int i = (flowCounter + 1) % 128;
        flowToggle = i;
        if (i % 2 != 0) {
            listenerRegistry.callToActionHolder.add(callToActionSyncListener);
            return null;
        }
        listenerRegistry.callToActionHolder.add(callToActionSyncListener);
        throw null;
    }

    public final void clearCallToActionListener(@Nullable com.fensatia.sdk.callstoaction.CallToActionSyncListener callToActionSyncListener) {
        // Keys -1811780586 and 1811780586 sum to 0, which matches no case. Dispatch therefore
        // takes its default branch, invokeCallToActionListener.
        dispatch(new Object[]{this, callToActionSyncListener}, -1811780586, 1811780586, System.identityHashCode(this));
    }

    /**
     * Calls clear on callToActionHolder with the given listener. Dispatch also runs this helper
     * for any key sum outside 1 to 8.
     */
    private static Object invokeCallToActionListener(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        com.fensatia.sdk.callstoaction.CallToActionSyncListener callToActionSyncListener = (com.fensatia.sdk.callstoaction.CallToActionSyncListener) objArr[1];
        int i = (flowCounter + 17) % 128;
        flowToggle = i;
        int i2 = i % 2;
        listenerRegistry.callToActionHolder.clear(callToActionSyncListener);
        int i3 = (flowCounter + 69) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            int i4 = 96 / 0;
        }
        return null;
    }

    /**
     * Dispatch case 3 reads textBoxesHolder from the registry in element 0. Both counter steps use
     * the flowToggle value read on entry.
     */
    private static Object readTextBoxesHolder(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        int i = flowToggle;
        int i2 = (i + 123) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        NotificationDispatcher holder = listenerRegistry.textBoxesHolder;
        if (i3 != 0) {
            throw null;
        }
        int i4 = (i + 93) % 128;
        flowCounter = i4;
        int i5 = i4 % 2;
        return holder;
    }

    /**
     * Add is called on both paths. The second test reads flowCounter, which this method never
     * writes, so it uses the same base as the first test.
     */
    public final void addUserNotificationListener(com.fensatia.sdk.usernotifications.UserNotificationSyncListener userNotificationSyncListener) {
        int i = (flowCounter + 47) % 128;
        flowToggle = i;
        if (i % 2 == 0) {
            this.textBoxesHolder.add(userNotificationSyncListener);
            throw null;
        }
        this.textBoxesHolder.add(userNotificationSyncListener);
        int i2 = (flowCounter + 95) % 128;
        flowToggle = i2;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void removeUserNotificationListener(com.fensatia.sdk.usernotifications.UserNotificationSyncListener userNotificationSyncListener) {
        int i = (flowCounter + 93) % 128;
        flowToggle = i;
        int i2 = i % 2;
        this.textBoxesHolder.remove(userNotificationSyncListener);
        int i3 = (flowCounter + 31) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            int i4 = 85 / 0;
        }
    }

    /**
     * Dispatch case 4 returns outlineHolder, the NotifyListener holder. Both updates start from
     * the flowCounter read once on entry.
     */
    private static Object readOutlineProvider(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        int i = flowCounter;
        int i2 = (i + 43) % 128;
        flowToggle = i2;
        int i3 = i2 % 2;
        NotifyDispatcher holder = listenerRegistry.outlineHolder;
        int i4 = (i + 123) % 128;
        flowToggle = i4;
        if (i4 % 2 != 0) {
            return holder;
        }
        throw null;
    }

    public final void removeNotifyListener(@Nullable com.fensatia.sdk.listener.NotifyListener notifyListener) {
        int i = (flowToggle + 59) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            this.outlineHolder.remove(notifyListener);
            throw null;
        }
        this.outlineHolder.remove(notifyListener);
        int i2 = (flowCounter + 21) % 128;
        flowToggle = i2;
        int i3 = i2 % 2;
    }

    public final void addNotifyListener(@NonNull com.fensatia.sdk.listener.NotifyListener notifyListener) {
        int i = (flowToggle + 27) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            this.outlineHolder.add(notifyListener);
            throw null;
        }
        this.outlineHolder.add(notifyListener);
    }

    /**
     * Differs from addNotifyListener only in which outlineHolder method it calls, register instead
     * of add.
     */
    public final void registerNotifyListener(@NonNull com.fensatia.sdk.listener.NotifyListener notifyListener) {
        int i = (flowCounter + 19) % 128;
        flowToggle = i;
        int i2 = i % 2;
        this.outlineHolder.register(notifyListener);
        int i3 = (flowToggle + 117) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
    }

    public final void addFingerprintListener(@Nullable com.fensatia.sdk.listener.FingerprintListener fingerprintListener) {
        int i = (flowToggle + 57) % 128;
        flowCounter = i;
        if (i % 2 != 0) {
            this.fingerprintHolder.add(fingerprintListener);
            throw null;
        }
        this.fingerprintHolder.add(fingerprintListener);
    }

    public final void removeFingerprintListener(@Nullable com.fensatia.sdk.listener.FingerprintListener fingerprintListener) {
        int i = (flowToggle + 23) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.fingerprintHolder.remove(fingerprintListener);
        int i3 = (flowCounter + 43) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            int i4 = 93 / 0;
        }
    }

    public final void clearFingerprintListener(@Nullable com.fensatia.sdk.listener.FingerprintListener fingerprintListener) {
        // Keys sum to 7, so dispatch calls invokeAddFingerprintListener, which calls clear, not
        // add, on fingerprintHolder.
        dispatch(new Object[]{this, fingerprintListener}, -997518180, 997518187, System.identityHashCode(this));
    }

    public final void addConnectionListener(@Nullable com.fensatia.sdk.listener.ConnectionListener connectionListener) {
        int i = (flowCounter + 65) % 128;
        flowToggle = i;
        int i2 = i % 2;
        this.connectionHolder.add(connectionListener);
        int i3 = (flowToggle + 37) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
    }

    public final void removeConnectionListener(@NonNull com.fensatia.sdk.listener.ConnectionListener connectionListener) {
        int i = (flowToggle + 55) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.connectionHolder.remove(connectionListener);
        int i3 = (flowToggle + 95) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
    }

    /**
     * Registers with stateAnimatorHolder, the same AuthListenerHolder that getAuthHolder returns.
     * register runs on both parity paths.
     */
    public final void registerAuthListener(@NonNull com.fensatia.sdk.listener.AuthListener authListener) {
        int i = (flowCounter + 95) % 128;
        flowToggle = i;
        int i2 = i % 2;
        if (i2 == 0) {
            this.stateAnimatorHolder.register(authListener);
            throw null;
        } else {
            this.stateAnimatorHolder.register(authListener);
        }
    }

    public final void removeAuthListener(@NonNull com.fensatia.sdk.listener.AuthListener authListener) {
        int i = (flowToggle + 23) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.stateAnimatorHolder.remove(authListener);
        int i3 = (flowToggle + 39) % 128;
        flowCounter = i3;
        if (i3 % 2 != 0) {
            int i4 = 46 / 0;
        }
    }

    /**
     * Dispatch case 6, reached from clearOtpListener, calls clear, not add, on otpHolder with the
     * listener taken from element 1.
     */
    private static Object invokeAddOtpListener(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        com.fensatia.sdk.listener.OtpListener otpListener = (com.fensatia.sdk.listener.OtpListener) objArr[1];
        int i = (flowToggle + 123) % 128;
        flowCounter = i;
        int i2 = i % 2;
        listenerRegistry.otpHolder.clear(otpListener);
        int i3 = (flowCounter + 29) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            int i4 = 99 / 0;
        }
        return null;
    }

    public final void registerOtpListener(@Nullable com.fensatia.sdk.listener.OtpListener otpListener) {
        int i = (flowToggle + 81) % 128;
        flowCounter = i;
        int i2 = i % 2;
        this.otpHolder.register(otpListener);
        int i3 = (flowCounter + 79) % 128;
        flowToggle = i3;
        int i4 = i3 % 2;
    }

    public final void clearOtpListener(@Nullable com.fensatia.sdk.listener.OtpListener otpListener) {
        // Keys -283551826 and 283551832 sum to 6, which selects invokeAddOtpListener, the helper
        // that clears.
        dispatch(new Object[]{this, otpListener}, -283551826, 283551832, System.identityHashCode(this));
    }

    /**
     * Dispatch case 7, reached from clearFingerprintListener. Both parity paths call clear on
     * fingerprintHolder before the closing check.
     */
    private static Object invokeAddFingerprintListener(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        com.fensatia.sdk.listener.FingerprintListener fingerprintListener = (com.fensatia.sdk.listener.FingerprintListener) objArr[1];
        int i = (flowCounter + 83) % 128;
        flowToggle = i;
        if (i % 2 == 0) {
            listenerRegistry.fingerprintHolder.clear(fingerprintListener);
            int i2 = 36 / 0;
        } else {
            listenerRegistry.fingerprintHolder.clear(fingerprintListener);
        }
        int i3 = (flowToggle + 27) % 128;
        flowCounter = i3;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final void removeOtpListener(@Nullable com.fensatia.sdk.listener.OtpListener otpListener) {
        int i = (flowCounter + 7) % 128;
        flowToggle = i;
        int i2 = i % 2;
        this.otpHolder.remove(otpListener);
        int i3 = (flowCounter + 95) % 128;
        flowToggle = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void registerRegisterListener(@NonNull com.fensatia.sdk.listener.RegisterListener registerListener) {
        // Keys sum to 8, so dispatch runs its inline case 8, which calls register on
        // registerHolder. The registerListener field is not involved.
        dispatch(new Object[]{this, registerListener}, -1258240752, 1258240760, System.identityHashCode(this));
    }

    public final void addRegisterListener(@NonNull com.fensatia.sdk.listener.RegisterListener registerListener) {
        int i = (flowCounter + 65) % 128;
        flowToggle = i;
        if (i % 2 == 0) {
            this.registerHolder.add(registerListener);
            throw null;
        }
        this.registerHolder.add(registerListener);
    }

    public final void removeRegisterListener(@Nullable com.fensatia.sdk.listener.RegisterListener registerListener) {
        int i = (flowCounter + 57) % 128;
        flowToggle = i;
        if (i % 2 == 0) {
            this.registerHolder.remove(registerListener);
            throw null;
        }
        this.registerHolder.remove(registerListener);
        int i2 = (flowToggle + 43) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
    }

    // Routes to the member selected by the encoded keys.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The switch value below always equals i + i2, with int wraparound, and never depends on
        // i3. Checking each combination of one bit from i, i2 and i3 gives that sum; for example,
        // bits 1,0,0 give 905 - 1808 + 904 = 1. So the identity hash passed as i3 has no effect,
        // and any key pair summing to a case number selects that case.
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = ~i2;
        int i7 = i | i5;
        Object obj;
        // Cases 1 to 8 each reach one holder's getter or mutator. Any other sum, including the 0
        // from clearCallToActionListener, goes to default and clears a call-to-action listener.
        // objArr holds the registry first and, for mutators, the listener second.
        switch (i * 905 + i2 * -903 + (~(i4 | i3) | ~(i5 | i2)) * -1808 + (~(i7 | i2) | ~(i4 | i6 | i3)) * 904
                + (~i7 | (~(i2 | i4) | ~(i3 | i6))) * 904) {
            case 1:
                // Inline read of locationPermissionHolder. The second step builds on i8 rather
                // than reading a counter again.
                ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
                int i8 = (flowToggle + 29) % 128;
                flowCounter = i8;
                int i9 = i8 % 2;
                obj = listenerRegistry.locationPermissionHolder;
                int i10 = (i8 + 9) % 128;
                flowToggle = i10;
                int i11 = i10 % 2;
                break;
            case 2:
                obj = invokeAddCallToActionListener(objArr);
                break;
            case 3:
                obj = readTextBoxesHolder(objArr);
                break;
            case 4:
                obj = readOutlineProvider(objArr);
                break;
            case 5:
                obj = readStateAnimator(objArr);
                break;
            case 6:
                obj = invokeAddOtpListener(objArr);
                break;
            case 7:
                obj = invokeAddFingerprintListener(objArr);
                break;
            case 8:
                // Inline register for RegisterListener, with the registry in element 0 and the
                // listener in element 1. It returns null, as the other mutator cases do.
                ListenerRegistry listenerRegistry2 = (ListenerRegistry) objArr[0];
                com.fensatia.sdk.listener.RegisterListener registerListener = (com.fensatia.sdk.listener.RegisterListener) objArr[1];
                int i12 = (flowCounter + 63) % 128;
                flowToggle = i12;
                int i13 = i12 % 2;
                listenerRegistry2.registerHolder.register(registerListener);
                int i14 = (flowCounter + 83) % 128;
                flowToggle = i14;
                int i15 = i14 % 2;
                obj = null;
                break;
            default:
                obj = invokeCallToActionListener(objArr);
                break;
        }
        return obj;
    }

    /**
     * Dispatch case 5 returns stateAnimatorHolder, which getAuthHolder casts to AuthListener. Both
     * updates use the flowToggle value read on entry.
     */
    private static Object readStateAnimator(Object[] objArr) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) objArr[0];
        int i = flowToggle;
        int i2 = (i + 37) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
        AuthListenerHolder holder = listenerRegistry.stateAnimatorHolder;
        int i4 = (i + 73) % 128;
        flowCounter = i4;
        if (i4 % 2 != 0) {
            int i5 = 32 / 0;
        }
        return holder;
    }
}
