package ch.app;

import android.app.Application;

import ch.clx.map.hardening.HardeningProvider;
import ch.secure.map.browser.SecureBrowserNavigator;

import com.google.gson.GsonBuilder;
import com.vimeo.stag.generated.Stag;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The parts of the app's object graph these tests share, built as the app's modules build them. */
final class TestApp {
    final Application app;
    final AppLogger logger = new AppLogger(new ItemRepository() {
        @Override public void setToken(String token) { }
        @Override public Object loadItems(Continuation<? super List<LogEntry>> c) { return List.of(); }
        @Override public Object deleteItem(int id, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    });
    final GsonBuilder gson = new GsonBuilder().registerTypeAdapterFactory(new Stag.Factory());
    final NativeMessenger messenger = new NativeMessenger(logger, gson);
    final CipherEngine cipher;
    final ConfigurationProvider configuration;

    TestApp(Application app) {
        this.app = app;
        cipher = new CryptoEngineImpl(new EncryptionConfig(new AssetJsonReader(app, new JsonParserImpl())));
        FileService files = new FileService(() -> app.getFilesDir().getPath(), app, logger);
        byte[] settings = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.settings_encrypted);
        configuration = new ConfigurationProvider(files, gson, messenger, new EncryptionWrapper(cipher), new BytePayload(settings));
    }

    /** Hardening settings with hardening switched off, as a debug build has them. */
    static final HardeningConfig NO_HARDENING = (HardeningConfig) Proxy.newProxyInstance(TestApp.class.getClassLoader(),
            new Class<?>[]{HardeningConfig.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

    /** The secure-browser navigator of SecureBrowserModule over the app's hardening provider. */
    SecureBrowserNavigator navigator() {
        SecureBrowserConfig2 browser = configuration.getRequired("SecureBrowser", SecureBrowserConfig2.class);
        HardeningProvider hardening = new HardeningProvider(new AccessControlConfiguration(), NO_HARDENING, logger);
        return new SecureBrowserNavigator(browser, hardening, new ConfiguredUrlMatcher(browser), logger);
    }

    /** The translation service of TranslationModule, reading the app's sealed translations. */
    TranslationServiceImpl translations() {
        byte[] sealed = ResourceReader.readRawResource(app.getResources(), ch.sgkb.androidapp.R.raw.translations_encrypted);
        return new TranslationServiceImpl(app, configuration, new Encryptor(cipher), new BinaryPayload(sealed), new LocaleManager());
    }

    /** The app's design as DesignModule builds it, from the raw native_design file. */
    ThemeColors design() {
        return new DesignTheme(new ColorParser(), new NativeDesignConfiguration(app, new GsonBuilder(), new ResourceIdResolver()),
                app, new FontLoader(), logger);
    }
}
