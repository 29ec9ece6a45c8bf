/*
 * Dagger factory that obtains FileStorage from PluginModule.provideDeviceAdapter, passing a
 * FileService resolved on each get() call; the binding is unscoped, so nothing is cached here.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileStorageFactory implements Factory<FileStorage> {
  public final PluginModule module;

  // Resolved anew on each get() call and handed to the module method.
  public final Provider<FileService> fileServiceProvider;

  public FileStorageFactory(PluginModule module, Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileStorage get() {
    return provideFileService(module, fileServiceProvider.get());
  }

  public static FileStorageFactory create(PluginModule module,
      Provider<FileService> fileServiceProvider) {
    return new FileStorageFactory(module, fileServiceProvider);
  }

  // Named provideFileService but delegates to provideDeviceAdapter; a null result from the module
  // makes checkNotNullFromProvides throw a NullPointerException.
  public static FileStorage provideFileService(PluginModule instance,
      FileService fileService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceAdapter(fileService));
  }
}
