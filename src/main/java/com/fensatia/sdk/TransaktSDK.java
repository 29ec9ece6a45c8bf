/*
 * Acts as the SDK's single entry point: init() builds one process-wide instance under a class
 * lock, and get() returns it or throws until then. The private constructor wires together the
 * database, ciphers, a background HandlerThread, the listener registry and a TransaktCore. When
 * the database version is below 1, it also migrates six tables from the legacy cipher to a new
 * database key. Listener add and remove methods and the static listener setters all go through one
 * static ListenerRegistry, so they can run before init(). Other operations delegate to the
 * connection manager, the data store or the core; auth answers and calls to action are checked on
 * the caller's thread and then run on the worker thread.
 */
package com.fensatia.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.ConnectCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callstoaction.CallToAction;
import com.fensatia.sdk.callstoaction.CallToActionSyncListener;
import com.fensatia.sdk.callstoaction.DeferrableAuthListener;
import com.fensatia.sdk.callstoaction.InitiateCallToActionCallback;
import com.fensatia.sdk.internal.AppIdentity;
import com.fensatia.sdk.internal.AppLifecycleObserver;
import com.fensatia.sdk.internal.AppMetadata;
import com.fensatia.sdk.internal.AuthTable;
import com.fensatia.sdk.internal.CallToActionTable;
import com.fensatia.sdk.internal.CertificateProvider;
import com.fensatia.sdk.internal.ChecklistDispatcher;
import com.fensatia.sdk.internal.CommandBuffer;
import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.DataCipher;
import com.fensatia.sdk.internal.DataStore;
import com.fensatia.sdk.internal.DatabaseKeyProvider;
import com.fensatia.sdk.internal.DatabaseProvider;
import com.fensatia.sdk.internal.DefaultCertificateProvider;
import com.fensatia.sdk.internal.DefaultConnectionManager;
import com.fensatia.sdk.internal.DefaultDataStore;
import com.fensatia.sdk.internal.DefaultMultifactorManager;
import com.fensatia.sdk.internal.DefaultPushConfigService;
import com.fensatia.sdk.internal.DefaultService;
import com.fensatia.sdk.internal.DeviceSecret;
import com.fensatia.sdk.internal.EnrolmentState;
import com.fensatia.sdk.internal.EnrolmentStore;
import com.fensatia.sdk.internal.FingerprintPolicyFactory;
import com.fensatia.sdk.internal.ForegroundState;
import com.fensatia.sdk.internal.ForegroundTracker;
import com.fensatia.sdk.internal.KeyEncoder;
import com.fensatia.sdk.internal.KeyStoreAccess;
import com.fensatia.sdk.internal.KeyTable;
import com.fensatia.sdk.internal.KeystoreCipher;
import com.fensatia.sdk.internal.KeystoreKeys;
import com.fensatia.sdk.internal.LegacyDatabase;
import com.fensatia.sdk.internal.LegacyStore;
import com.fensatia.sdk.internal.LifecycleTimer;
import com.fensatia.sdk.internal.ListenerRegistry;
import com.fensatia.sdk.internal.LocationProvider;
import com.fensatia.sdk.internal.MainThreadExecutor;
import com.fensatia.sdk.internal.Migratable;
import com.fensatia.sdk.internal.MultifactorManager;
import com.fensatia.sdk.internal.NotificationTable;
import com.fensatia.sdk.internal.OfflineAuth;
import com.fensatia.sdk.internal.OfflineAuthPayload;
import com.fensatia.sdk.internal.OnlineAuth;
import com.fensatia.sdk.internal.OtpTable;
import com.fensatia.sdk.internal.PermissionGuard;
import com.fensatia.sdk.internal.PlatformFeatures;
import com.fensatia.sdk.internal.ProcessInfo;
import com.fensatia.sdk.internal.PushConfigClient;
import com.fensatia.sdk.internal.PushConfigParser;
import com.fensatia.sdk.internal.PushConfigStore;
import com.fensatia.sdk.internal.PushConfigTable;
import com.fensatia.sdk.internal.PushConfigValidator;
import com.fensatia.sdk.internal.PushMessageDispatcher;
import com.fensatia.sdk.internal.PushMessageServiceFactory;
import com.fensatia.sdk.internal.PushPayloadDecoder;
import com.fensatia.sdk.internal.PushTokenParser;
import com.fensatia.sdk.internal.PushTokenStore;
import com.fensatia.sdk.internal.RawKeyCipher;
import com.fensatia.sdk.internal.RegistrationStore;
import com.fensatia.sdk.internal.RegistrationTable;
import com.fensatia.sdk.internal.SdkLog;
import com.fensatia.sdk.internal.SecurityMonitor;
import com.fensatia.sdk.internal.ServiceTable;
import com.fensatia.sdk.internal.SettingsTable;
import com.fensatia.sdk.internal.StorageException;
import com.fensatia.sdk.internal.TDataTable;
import com.fensatia.sdk.internal.TransaktCore;
import com.fensatia.sdk.internal.WorkerExecutor;
import com.fensatia.sdk.listener.AppMultifactorListener;
import com.fensatia.sdk.listener.AppPinListener;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.listener.ConnectionListener;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.LocationPermissionListener;
import com.fensatia.sdk.listener.NotifyListener;
import com.fensatia.sdk.listener.OfflineAppPinListener;
import com.fensatia.sdk.listener.OtpListener;
import com.fensatia.sdk.listener.RegisterListener;
import com.fensatia.sdk.listener.TDataListener;
import com.fensatia.sdk.push.PushMessageService;
import com.fensatia.sdk.push.config.PushConfigService;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.guard.StringLookup;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.INTERNET;
import static android.util.Log.DEBUG;
import static android.util.Log.ERROR;

public class TransaktSDK implements Transakt {

    /**
     * Static copy of the identity built in the constructor. It is stored before the core exists,
     * and this static field, not the local, is what the constructor later passes to TransaktCore.
     */
    private static AppIdentity appIdentity;
    /** The checklists the handshake and getInfo() run; set on construction. */
    private static ChecklistDispatcher checklists;
    /**
     * Created when the class loads, so listeners can be registered before init() builds an
     * instance. The constructor hands this same registry to the multifactor manager and the core,
     * so they see every listener added here.
     */
    private static final ListenerRegistry listenerRegistry = new ListenerRegistry();
    /**
     * volatile so that the unlocked null checks in init() and get() see a fully constructed
     * instance under double-checked locking.
     */
    private static volatile TransaktSDK instance;

    /**
     * Built last in the constructor from the worker executor and the finished core. connect,
     * disconnect and isConnected delegate to it, and the push message service factory also
     * receives it.
     */
    private final ConnectionManager connectionManager;
    private final DataStore dataStore;
    /**
     * Posts to the SDK's own HandlerThread. The worker executor and the multifactor manager share
     * it, and initiateCallToAction, processOfflineAuthAnswer and sendAuthAnswer post their core
     * calls through it.
     */
    private final Handler workerHandler;
    /**
     * Looper of the started worker thread; LocationProvider also runs on it.
     */
    private final Looper workerLooper;

    /**
     * Receives the executors, ciphers, stores, registry and managers built in the constructor.
     * Service lookups, auth answers, calls to action and push messaging delegate to it.
     */
    final TransaktCore core;

    /**
     * Stays null until getPushMessageService() first runs, which builds it and keeps it for later
     * calls.
     */
    private PushMessageService pushMessageService;
    /**
     * Set once in the constructor. The same object is passed to the core and returned by
     * getPushConfigService().
     */
    private PushConfigService pushConfigService;
    /**
     * A ForegroundTracker; init() also hands it to the AppLifecycleObserver it registers.
     */
    private ForegroundState foregroundState;
    /**
     * Built with the worker handler, the registration store and table, the registry, a command
     * buffer and enrolment state. It answers getBiometricEnrolmentStatus() and is also passed to
     * the core.
     */
    private MultifactorManager multifactorManager;

    /**
     * Each add and remove method returns this so calls can be chained. The listener is kept in the
     * class-wide registry, not in this instance.
     */
    @Override
    public Transakt addListener(@NonNull ConnectionListener connectionListener) {
        SdkLog.log(DEBUG, "addConnectionListener");
        listenerRegistry.addConnectionListener(connectionListener);
        return this;
    }

    /**
     * Same as connect(null): connects with no completion callback.
     */
    @Override
    public void connect() {
        connect(null);
    }

    @Override
    public Transakt removeListener(@NonNull ConnectionListener connectionListener) {
        SdkLog.log(DEBUG, "addConnectionListener");
        listenerRegistry.removeConnectionListener(connectionListener);
        return this;
    }

    @Override
    public void connect(@Nullable ConnectCallback connectCallback) {
        // The connection manager was built with the worker executor, so the connection work is
        // handed to it rather than run here.
        connectionManager.connect(connectCallback);
    }

    @Override
    public Transakt addListener(@NonNull RegisterListener registerListener) {
        SdkLog.log(DEBUG, "addRegisterListener");
        // Unlike most listener methods, this one passes the registry and the listener to
        // ListenerRegistry.dispatch instead of calling a named registry method. The same pattern
        // is used in removeListener(FingerprintListener) and in both CallToActionSyncListener
        // methods.
        Object[] args = new Object[2];
        args[0] = listenerRegistry;
        args[1] = registerListener;
        ListenerRegistry.dispatch(args, -1258240752, 1258240760, System.identityHashCode(listenerRegistry));
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull RegisterListener registerListener) {
        SdkLog.log(DEBUG, "removeRegisterListener");
        listenerRegistry.removeRegisterListener(registerListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull AuthListener authListener) {
        SdkLog.log(DEBUG, "addAuthListener");
        listenerRegistry.registerAuthListener(authListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull AuthListener authListener) {
        SdkLog.log(DEBUG, "removeAuthListener");
        listenerRegistry.removeAuthListener(authListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull NotifyListener notifyListener) {
        SdkLog.log(DEBUG, "addNotifyListener");
        listenerRegistry.addNotifyListener(notifyListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull NotifyListener notifyListener) {
        SdkLog.log(DEBUG, "removeNotifyListener");
        listenerRegistry.removeNotifyListener(notifyListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull TDataListener tDataListener) {
        SdkLog.log(DEBUG, "addTDataListener");
        listenerRegistry.addTDataListener(tDataListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull TDataListener tDataListener) {
        SdkLog.log(DEBUG, "removeTDataListener");
        listenerRegistry.removeTDataListener(tDataListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull AppPinListener appPinListener) {
        SdkLog.log(DEBUG, "addAppPinListener");
        listenerRegistry.addAppPinListener(appPinListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull AppPinListener appPinListener) {
        SdkLog.log(DEBUG, "removeAppPinListener");
        listenerRegistry.removeAppPinListener(appPinListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull OfflineAppPinListener offlineAppPinListener) {
        SdkLog.log(DEBUG, "addOfflineAppPinListener");
        listenerRegistry.addOfflineAppPinListener(offlineAppPinListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull OfflineAppPinListener offlineAppPinListener) {
        SdkLog.log(DEBUG, "removeOfflineAppPinListener");
        listenerRegistry.removeOfflineAppPinListener(offlineAppPinListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull OtpListener otpListener) {
        SdkLog.log(DEBUG, "addOtpListener");
        listenerRegistry.registerOtpListener(otpListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull OtpListener otpListener) {
        SdkLog.log(DEBUG, "removeOtpListener");
        listenerRegistry.removeOtpListener(otpListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull FingerprintListener fingerprintListener) {
        SdkLog.log(DEBUG, "setFingerprintListener");
        listenerRegistry.addFingerprintListener(fingerprintListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull FingerprintListener fingerprintListener) {
        SdkLog.log(DEBUG, "setFingerprintListener");
        Object[] args = new Object[2];
        args[0] = listenerRegistry;
        args[1] = fingerprintListener;
        ListenerRegistry.dispatch(args, -997518180, 997518187, System.identityHashCode(listenerRegistry));
        return this;
    }

    @Override
    public Transakt addListener(@NonNull AppMultifactorListener appMultifactorListener) {
        SdkLog.log(DEBUG, "addAppMultifactorListener");
        listenerRegistry.registerAppMultifactorListener(appMultifactorListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull AppMultifactorListener appMultifactorListener) {
        SdkLog.log(DEBUG, "removeAppMultifactorListener");
        listenerRegistry.removeAppMultifactorListener(appMultifactorListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull CallToActionSyncListener callToActionSyncListener) {
        SdkLog.log(DEBUG, "addCallToActionSyncListener");
        Object[] args = new Object[2];
        args[0] = listenerRegistry;
        args[1] = callToActionSyncListener;
        ListenerRegistry.dispatch(args, 1262045037, -1262045035, System.identityHashCode(listenerRegistry));
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull CallToActionSyncListener callToActionSyncListener) {
        SdkLog.log(DEBUG, "removeCallToActionSyncListener");
        Object[] args = new Object[2];
        args[0] = listenerRegistry;
        args[1] = callToActionSyncListener;
        ListenerRegistry.dispatch(args, -1811780586, 1811780586, System.identityHashCode(listenerRegistry));
        return this;
    }

    @Override
    public Transakt addListener(@NonNull DeferrableAuthListener deferrableAuthListener) {
        SdkLog.log(DEBUG, "addDeferrableAuthListener");
        listenerRegistry.addDeferrableAuthListener(deferrableAuthListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull DeferrableAuthListener deferrableAuthListener) {
        SdkLog.log(DEBUG, "removeDeferrableAuthListener");
        listenerRegistry.removeDeferrableAuthListener(deferrableAuthListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull UserNotificationSyncListener userNotificationSyncListener) {
        SdkLog.log(DEBUG, "addUserNotificationSyncListener");
        listenerRegistry.addUserNotificationListener(userNotificationSyncListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull UserNotificationSyncListener userNotificationSyncListener) {
        SdkLog.log(DEBUG, "removeUserNotificationSyncListener");
        listenerRegistry.removeUserNotificationListener(userNotificationSyncListener);
        return this;
    }

    @Override
    public Transakt addListener(@NonNull LocationPermissionListener locationPermissionListener) {
        SdkLog.log(DEBUG, "addLocationPermissionListener");
        listenerRegistry.addLocationPermissionListener(locationPermissionListener);
        return this;
    }

    @Override
    public Transakt removeListener(@NonNull LocationPermissionListener locationPermissionListener) {
        SdkLog.log(DEBUG, "removeLocationPermissionListener");
        listenerRegistry.removeLocationPermissionListener(locationPermissionListener);
        return this;
    }

    /**
     * Builds the collaborators in dependency order: identity, database and worker thread,
     * permission check, ciphers and database key, monitors and managers, tables and data store,
     * migration, push configuration, and finally the core and connection manager. It is private,
     * and init() calls it only while holding the class lock.
     */
    @SuppressLint("NewApi")
    private TransaktSDK(Context context) {

        Object[] identityArgs = new Object[2];
        // The application context is used for everything here except the legacy database below,
        // which is opened through the context that was passed in.
        Context applicationContext = context.getApplicationContext();

        // The identity is built from the application context and stored in the static field before
        // core is created.
        AppIdentity identity = createAppIdentity(applicationContext);
        appIdentity = identity;
        identityArgs[0] = identity;
        identityArgs[1] = null;
        // The stored identity goes to AppIdentity.invoke with a null second slot before any other
        // part is built.
        AppIdentity.invoke(identityArgs, -1615678592, 1615678599, System.identityHashCode(identity));
        Object[] currentIdentityArgs = new Object[1];
        // The single slot is filled inside the last argument expression. Java evaluates that
        // before invoke runs, so invoke sees the static identity in slot 0.
        AppIdentity.invoke(currentIdentityArgs, 1328589588, -1328589579,
                System.identityHashCode(currentIdentityArgs[0] = appIdentity));

        // Opened before the ciphers. Its version decides further down whether the key is stored
        // directly or the tables are migrated.
        SQLiteDatabase sQLiteDatabase = DatabaseProvider.openDatabase(applicationContext);
        // The thread must be started before getLooper(). That call waits until the looper is
        // prepared and returns null for a thread that was never started, and the handler and every
        // worker post depend on that looper.
        HandlerThread thread = new HandlerThread(StringLookup.get(2107));
        thread.start();
        workerLooper = thread.getLooper();
        workerHandler = new Handler(workerLooper);

        // Checked again here with the application context; init() has already checked with the
        // Application before construction.
        PermissionGuard.requirePermissions(applicationContext,
                ACCESS_NETWORK_STATE,
                INTERNET);

        // Shared by the fingerprint policy, the database key provider and the core.
        KeyStoreAccess keyStoreAccess = new KeyStoreAccess(applicationContext);

        // The default cipher wraps the bytes returned by DeviceSecret. It stays the data cipher
        // unless the strong-keystore branch below replaces it.
        RawKeyCipher encoded = new RawKeyCipher((byte[]) DeviceSecret.invoke(new Object[]{applicationContext},
                1847841863, -1847841863, (int) System.currentTimeMillis()));
        MultifactorConfig multifactorConfigUseFingerprintPolicy = FingerprintPolicyFactory.create(keyStoreAccess, encoded);
        DataCipher dataCipher = encoded;
        PlatformFeatures platformFeatures = new PlatformFeatures(Build.VERSION.SDK_INT);
        // Worked cases. With no keystore, the raw cipher and the default policy are kept. With a
        // strong keystore, KeystoreKeys are loaded and both the policy and dataCipher switch to
        // the keystore cipher. With a keystore that is not strong, the policy is migrated only if
        // keys already exist, and dataCipher stays the raw cipher.
        if (platformFeatures.hasKeystore()) {
            if (platformFeatures.hasStrongKeystore()) {
                KeystoreCipher keystoreCipher = new KeystoreCipher(KeystoreKeys.load());
                multifactorConfigUseFingerprintPolicy = FingerprintPolicyFactory.createWithKeystore(keyStoreAccess, encoded, keystoreCipher);
                dataCipher = keystoreCipher;
            } else if (KeystoreKeys.exists()) {
                FingerprintPolicyFactory.migrateToKeystore(keyStoreAccess, new KeystoreCipher(KeystoreKeys.load()), encoded);
            }
        }

        // The provider uses whichever dataCipher was chosen above. Its key's encoded bytes become
        // a second RawKeyCipher for database contents, separate from the device-secret cipher.
        DatabaseKeyProvider databaseKeyProvider = new DatabaseKeyProvider(keyStoreAccess, dataCipher);
        RawKeyCipher databaseCipher = new RawKeyCipher(databaseKeyProvider.getKey().getEncoded());

        // needUpgrade(1) is true only while the stored version is below 1, for example 0 for a new
        // or unversioned file. At version 1 or above the key is stored here; at 0 the migration
        // block below runs and then sets the version to 1.
        if (!sQLiteDatabase.needUpgrade(1)) {
            DatabaseProvider.storeKey(databaseCipher);
        }

        CertificateProvider certificateProvider = new DefaultCertificateProvider();
        // The registry is passed to dispatch, and the returned object is cast to
        // LocationPermissionListener and given to LocationProvider on the worker looper.
        Object[] registryArgs = new Object[1];
        ListenerRegistry registry = listenerRegistry;
        registryArgs[0] = registry;
        LocationPermissionListener value = (LocationPermissionListener) ListenerRegistry.dispatch(registryArgs, -2054014804,
                2054014805, System.identityHashCode(registry));

        LocationProvider locationProvider = new LocationProvider(applicationContext, workerLooper, value);
        // Assigned to the static field so that getInfo() uses these checklists after init(). The
        // same dispatcher also goes to the security monitor and the core.
        checklists = new ChecklistDispatcher(applicationContext);

        // Built from the certificate provider's certificates and the checklists; it is handed on
        // to the core.
        SecurityMonitor securityMonitor = new SecurityMonitor(certificateProvider.getCertificates(), checklists);

        RegistrationTable registrationTable = new RegistrationTable(sQLiteDatabase);
        // EnrolmentState and CommandBuffer are created only for the multifactor manager and are
        // not kept anywhere else.
        EnrolmentState enrolmentState = new EnrolmentState();
        RegistrationStore registrationStore = new RegistrationStore(registrationTable);
        CommandBuffer commandBuffer = new CommandBuffer();
        multifactorManager = new DefaultMultifactorManager(applicationContext, workerHandler, registrationStore, registrationTable, registry, commandBuffer, enrolmentState);

        foregroundState = new ForegroundTracker(applicationContext);

        // The worker executor wraps the worker handler and the main-thread executor wraps the main
        // looper. The core gets both, while the connection manager gets only the worker one.
        WorkerExecutor workerExecutor = new WorkerExecutor(workerHandler);

        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(new Handler(Looper.getMainLooper()));

        // Every table built here shares the SQLiteDatabase opened above; only LegacyDatabase uses
        // a file of its own.
        ServiceTable serviceTable = new ServiceTable(sQLiteDatabase);
        AuthTable authTable = new AuthTable(sQLiteDatabase);
        OtpTable otpTable = new OtpTable(sQLiteDatabase);
        TDataTable tDataTable = new TDataTable(sQLiteDatabase);
        KeyTable keyTable = new KeyTable(sQLiteDatabase, new KeyEncoder());
        // A separate database opened through the passed context. Its LegacyStore backs
        // PushConfigStore and is also given to the core.
        LegacyDatabase legacyDatabase = new LegacyDatabase(context.openOrCreateDatabase("a", 0, null));
        LegacyStore legacyStore = new LegacyStore(legacyDatabase);
        CallToActionTable callToActionTable = new CallToActionTable(sQLiteDatabase);
        NotificationTable notificationTable = new NotificationTable(sQLiteDatabase);
        PushConfigTable pushConfigTable = new PushConfigTable(sQLiteDatabase);
        PushConfigStore pushConfigStore = new PushConfigStore(pushConfigTable, legacyStore);
        SettingsTable settingsTable = new SettingsTable(sQLiteDatabase);
        // Groups nine stores. registrationTable is not among them; it stays with the registration
        // store, the multifactor manager and the migration list.
        this.dataStore = new DefaultDataStore(
                authTable,
                tDataTable,
                serviceTable,
                keyTable,
                otpTable,
                callToActionTable,
                notificationTable,
                pushConfigStore,
                settingsTable);

        if (sQLiteDatabase.needUpgrade(1)) {
            // Only these six tables are migrated. The call-to-action, notification, push-config
            // and settings tables are not in the list.
            List<Migratable> migratableList = new ArrayList<>();
            migratableList.add(registrationTable);
            migratableList.add(serviceTable);
            migratableList.add(authTable);
            migratableList.add(otpTable);
            migratableList.add(tDataTable);
            migratableList.add(keyTable);

            // Migrate existing tables from the legacy cipher to the database key
            synchronized (TransaktSDK.class) {
                // The lock is reentrant. When init() builds the instance it already holds
                // TransaktSDK.class, so entering this block does not block itself.
                DataCipher legacyCipher = DatabaseProvider.getLegacyCipher();
                try {
                    // Service ids are read once, before any table is migrated. Each migrate() call
                    // gets that same list together with the legacy and new ciphers.
                    List<String> authIds = this.dataStore.services().getIds();
                    for (Migratable migratable : migratableList) {
                        migratable.migrate(legacyCipher, databaseCipher, authIds);
                    }
                } catch (StorageException e) {
                    // A StorageException stops the loop at the failing table and is logged but not
                    // rethrown, so construction continues with the remaining steps.
                    SdkLog.log(ERROR, "Migration failed. Will attempt recovery.");
                }
            }
            // Runs whether or not migration succeeded. On the next construction needUpgrade(1) is
            // false, so the key-storing branch above runs instead of another migration.
            sQLiteDatabase.setVersion(1);
        }

        PushTokenStore pushTokenStore = new PushTokenStore(applicationContext);
        PushTokenParser pushTokenParser = new PushTokenParser();
        PushConfigParser pushConfigParser = new PushConfigParser();
        // The client combines the token store with the token and config parsers.
        // DefaultPushConfigService pairs it with a validator.
        PushConfigClient pushConfigClient = new PushConfigClient(pushTokenStore, pushTokenParser, pushConfigParser);
        PushConfigValidator pushConfigValidator = new PushConfigValidator();

        pushConfigService = new DefaultPushConfigService(pushConfigClient, pushConfigValidator);

        // getConfig() is static on TransaktCore, so the security config can be read before this
        // core exists.
        this.core = new TransaktCore(workerExecutor, mainThreadExecutor, certificateProvider
                , securityMonitor, appIdentity, getConfig().getSecurityConfig(),
                keyStoreAccess, multifactorConfigUseFingerprintPolicy, dataCipher,
                multifactorManager, locationProvider, foregroundState, checklists,
                dataStore, listenerRegistry, pushConfigService, legacyStore);

        // Built after the core because it needs the finished core.
        this.connectionManager = new DefaultConnectionManager(workerExecutor, this.core);

        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    /**
     * Throws until init() has stored the instance; the unlocked read relies on the field being
     * volatile.
     */
    public static TransaktSDK get() {
        if (instance == null) {
            throw new RuntimeException("You must call TransaktSDK.init() before use");
        }
        return instance;
    }

    /**
     * Needs no instance because it reads TransaktCore's static config.
     */
    public static Config getConfig() {
        SdkLog.log(DEBUG, "getConfig");
        return TransaktCore.getConfig();
    }

    public static Info getInfo() {
        SdkLog.log(DEBUG, "getInfo");
        // Each call builds a new ProcessInfo from the current security config.
        SecurityConfig securityConfig = getConfig().getSecurityConfig();

        // Before init() has run there is no context: the checks that need one do not answer.
        return new ProcessInfo(checklists != null ? checklists : new ChecklistDispatcher(null), securityConfig);
    }

    public static Logger getLogger() {
        SdkLog.log(DEBUG, "getLogger");
        // Reads through SdkLog rather than through a field of this class; setLogger() stores the
        // logger into SdkLog.
        return (Logger) SdkLog.invoke(new Object[0], 540901300, -540901300, (int) System.currentTimeMillis());
    }

    @RequiresPermission(allOf = {ACCESS_NETWORK_STATE, INTERNET})
    public static TransaktSDK init(@NonNull Application application) {

        // @NonNull is not enforced at runtime, so a null Application is rejected explicitly before
        // any permission check.
        if (application == null) {
            throw new NullPointerException("'application' must not be null");
        }

        // Checked on every call, including calls that only return an existing instance.
        PermissionGuard.requirePermissions(application,
                ACCESS_NETWORK_STATE,
                INTERNET);

        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two racing callers from both constructing one. created records whether
        // this call did the construction.
        boolean created = false;
        if (instance == null) {
            synchronized (TransaktSDK.class) {
                if (instance == null) {
                    instance = new TransaktSDK(application);
                    created = true;
                }
            }
        }

        // Only the init() call that built the instance builds and initialises the observer.
        if (!created) {
            return instance;
        }
        // The observer gets a new timer, the instance's foreground tracker and the instance
        // itself, and is initialised before it is registered.
        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver(new LifecycleTimer(), instance.foregroundState, instance);
        appLifecycleObserver.initialise();

        // ProcessLifecycleOwner's lifecycle accepts observers only on the main thread. A call from
        // another thread therefore posts the registration to the main looper and returns the
        // instance before that registration runs.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(() -> observeLifecycle(appLifecycleObserver));
        } else {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        }

        return instance;
    }

    /**
     * The static setters touch only the static registry, so they work without init(). This one
     * uses registerConnectionListener, not the addConnectionListener call used by
     * addListener(ConnectionListener).
     */
    public static void setConnectionListener(@Nullable ConnectionListener connectionListener) {
        SdkLog.log(DEBUG, "setConnectionListener");
        listenerRegistry.registerConnectionListener(connectionListener);
    }

    /**
     * Calls the same registry method as addListener(FingerprintListener).
     */
    public static void setFingerprintListener(@Nullable FingerprintListener fingerprintListener) {
        SdkLog.log(DEBUG, "setFingerprintListener");
        listenerRegistry.addFingerprintListener(fingerprintListener);
    }

    public static void setLogger(@Nullable Logger logger) {
        SdkLog.log(DEBUG, "setLogger");
        // getLogger() reads back through SdkLog.
        SdkLog.setLogger(logger);
    }

    public static void setNotifyListener(@Nullable NotifyListener notifyListener) {
        SdkLog.log(DEBUG, "setNotifyListener");
        listenerRegistry.registerNotifyListener(notifyListener);
    }

    public static void setOtpListener(@Nullable OtpListener otpListener) {
        SdkLog.log(DEBUG, "setOtpListener");
        // Uses registerOtpListener, the same registry call as addListener(OtpListener).
        listenerRegistry.registerOtpListener(otpListener);
    }

    public static void setRegisterListener(@Nullable RegisterListener registerListener) {
        SdkLog.log(DEBUG, "setRegisterListener");
        listenerRegistry.registerRegisterListener(registerListener);
    }

    /**
     * Builds the application identity from the metadata of the given context.
     */
    private static AppIdentity createAppIdentity(Context application) {
        Object[] signingArgs = new Object[2];
        Object[] versionArgs = new Object[2];
        Object[] packageArgs = new Object[2];
        // Three invoke calls each pass the identity with one metadata value, in the order package
        // name, app version, signing info. Filling of the next array is interleaved with these
        // calls, but each array is complete before its own invoke.
        AppIdentity identity = new AppIdentity();
        packageArgs[0] = identity;
        packageArgs[1] = AppMetadata.readPackageName(application);
        versionArgs[0] = identity;
        AppIdentity.invoke(packageArgs, -1349132602, 1349132608, System.identityHashCode(identity));
        versionArgs[1] = AppMetadata.readAppVersion(application);
        signingArgs[0] = identity;
        AppIdentity.invoke(versionArgs, -1439760105, 1439760108, System.identityHashCode(identity));
        signingArgs[1] = AppMetadata.readSigningInfo(application);
        AppIdentity.invoke(signingArgs, -1439760105, 1439760109, System.identityHashCode(identity));
        return identity;
    }

    /**
     * Target of the main-looper post in init() when init() is called off the main thread.
     */
    private static void observeLifecycle(AppLifecycleObserver appLifecycleObserver) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    @Override
    public void disconnect() {
        connectionManager.disconnect();
    }

    public BiometricEnrolmentStatus getBiometricEnrolmentStatus() {
        // Each call records the status's enum name on the core as the attribute
        // biometric_enrolment_status before returning it.
        BiometricEnrolmentStatus isFingerprintDomainValid = multifactorManager.getBiometricEnrolmentStatus();
        core.putAttribute("biometric_enrolment_status", isFingerprintDomainValid.name());
        return isFingerprintDomainValid;
    }

    @Override
    public ConnectionContext getConnectionContext() {
        SdkLog.log(DEBUG, "getConnectionContext");
        return core.getConnectionContext();
    }

    @Override
    public PushConfigService getPushConfigService() {
        return this.pushConfigService;
    }

    @Override
    public PushMessageService getPushMessageService() {

        // Built on the first call and reused afterwards, so the dispatcher, decoder and factory
        // are created once per instance.
        if (this.pushMessageService == null) {

            PushMessageDispatcher pushMessageDispatcher = new PushMessageDispatcher(this.core);
            PushPayloadDecoder pushPayloadDecoder = new PushPayloadDecoder();

            SecureData secureData = this.core.getSecureData();
            EnrolmentStore enrolmentStore = this.core.getEnrolmentStore();

            // Besides the dispatcher and decoder, the factory gets the connection manager and the
            // core's secure data and enrolment store.
            PushMessageServiceFactory pushMessageServiceFactory = new PushMessageServiceFactory(pushMessageDispatcher, this.connectionManager, secureData, pushPayloadDecoder, enrolmentStore);

            this.pushMessageService = pushMessageServiceFactory.create();
        }

        return this.pushMessageService;
    }

    @Override
    public Set<Service> getRegisteredServices() {
        SdkLog.log(DEBUG, "getRegisteredServices");
        // One DefaultService per stored id, so an empty id list gives an empty set. The returned
        // view is unmodifiable, so callers cannot add services to it or remove them.
        Set<Service> services = new HashSet<>();
        for (String authId : this.dataStore.services().getIds()) {
            services.add(new DefaultService(this.core.getServiceData(authId)));
        }
        return Collections.unmodifiableSet(services);
    }

    @Override
    public Service getService(@Size(value = 36L) String id) {
        SdkLog.log(DEBUG, "getService");
        return new DefaultService(this.core.getServiceData(id));
    }

    @Override
    public Service getServiceForOfflineAuth(@NonNull String qr) throws InvalidQrCodeException {
        String id = new OfflineAuthPayload(qr).get();
        // An empty parsed id, for example from a malformed QR payload, is rejected before any
        // service lookup.
        if (id.isEmpty()) {
            throw new InvalidQrCodeException("Offline auth payload malformed");
        }
        return new DefaultService(this.core.getServiceData(id));
    }

    @Override
    public void initiateCallToAction(@NonNull CallToAction callToAction, @NonNull InitiateCallToActionCallback callback) {
        SdkLog.log(DEBUG, "initiateCallToAction");
        // Checked on the caller's thread so the exception reaches the caller. callToAction is not
        // checked here, and the core call runs later on the worker thread.
        if (callback == null) {
            throw new IllegalArgumentException(SdkLog.message("InitiateCallToActionCallback not set"));
        }
        workerHandler.post(new Runnable() {
            @Override
            public final void run() {
                TransaktSDK.this.core.initiateCallToAction(callToAction, callback);
            }
        });
    }

    @Override
    public boolean isConnected() {
        return this.connectionManager.isConnected();
    }

    @Override
    public void processOfflineAuthAnswer(@NonNull Auth auth, @NonNull OtpCallback callback) {
        SdkLog.log(DEBUG, "processOfflineAuthAnswer");
        if (callback == null) {
            throw new IllegalArgumentException(SdkLog.message("OtpAnswerCallback not set"));
        }
        // instanceof is false for null, so a null auth also fails with Invalid Auth.
        if (!(auth instanceof OfflineAuth)) {
            throw new IllegalArgumentException(SdkLog.message("Invalid Auth"));
        }
        // Posted to the worker thread, so this method returns before the core processes the
        // answer.
        workerHandler.post(new Runnable() {
            @Override
            public final void run() {
                TransaktSDK.this.core.processOfflineAuthAnswer((OfflineAuth) auth, callback);
            }
        });
    }

    @Override
    public void sendAuthAnswer(@NonNull Auth auth, @NonNull AuthAnswerCallback callback) {

        SdkLog.log(DEBUG, "sendAuthAnswer");

        if (callback == null) {
            throw new IllegalArgumentException(SdkLog.message("AuthAnswerCallback not set"));
        }

        // As with offline answers, only an OnlineAuth passes, and a null auth fails the instanceof
        // check.
        if (!(auth instanceof OnlineAuth)) {
            throw new IllegalArgumentException(SdkLog.message("Invalid Auth"));
        }

        // Runs on the worker thread after this method has returned; the cast is safe because of
        // the check above.
        workerHandler.post(new Runnable() {
            @Override
            public final void run() {
                TransaktSDK.this.core.sendAuthAnswer((OnlineAuth) auth, callback);
            }
        });
    }
}
