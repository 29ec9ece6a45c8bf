/*
 * Dagger factory producing a Plugin through DialogModule.provideDialogPlugin from a
 * MessageRegistrar2. get() resolves the registrar and hands it with the module to the static
 * proxyDependency, which performs the module call and a null check. create() simply constructs the
 * factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Plugin binding from DialogModule. The MessageRegistrar2 provider is resolved each time get()
 * runs, and this factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogDependencyFactory implements Factory<Plugin> {
    public final DialogModule module;
    public final Provider<MessageRegistrar2> dialogPluginProvider;

    public DialogDependencyFactory(DialogModule module,
            Provider<MessageRegistrar2> dialogPluginProvider) {
        this.module = module;
        this.dialogPluginProvider = dialogPluginProvider;
    }

    @Override
    public Plugin get() {
        // A fresh resolution on each call means an unscoped MessageRegistrar2 binding yields a
        // different registrar per Plugin.
        return proxyDependency(module, dialogPluginProvider.get());
    }

    public static DialogDependencyFactory create(DialogModule module,
            Provider<MessageRegistrar2> dialogPluginProvider) {
        return new DialogDependencyFactory(module, dialogPluginProvider);
    }

    public static Plugin proxyDependency(DialogModule instance, MessageRegistrar2 dialogPlugin) {
        // A null from provideDialogPlugin raises a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogPlugin(dialogPlugin));
    }
}
