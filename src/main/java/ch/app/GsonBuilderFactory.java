/*
 * Dagger Factory returning the GsonBuilder from CoreModule.provideGsonBuilder, throwing
 * NullPointerException if the module returns null. The scope metadata names Singleton, but get()
 * itself keeps no instance and calls the module each time.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GsonBuilderFactory implements Factory<GsonBuilder> {
    public final CoreModule module;

    public GsonBuilderFactory(CoreModule module) {
        this.module = module;
    }

    @Override
    public GsonBuilder get() {
        return provide(module);
    }

    public static GsonBuilderFactory create(CoreModule module) {
        return new GsonBuilderFactory(module);
    }

    public static GsonBuilder provide(CoreModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder());
    }
}
