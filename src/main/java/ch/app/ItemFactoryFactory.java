/*
 * Dagger-generated factory that obtains the ItemFactory from
 * NotificationModule2.provideNotificationViewModelFactory, given a DialogActionBuilder resolved
 * from its provider on each get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemFactoryFactory implements Factory<ItemFactory> {
  public final NotificationModule2 module;

  public final Provider<DialogActionBuilder> dialogActionBuilderProvider;

  public ItemFactoryFactory(NotificationModule2 module, Provider<DialogActionBuilder> dialogActionBuilderProvider) {
    this.module = module;
    this.dialogActionBuilderProvider = dialogActionBuilderProvider;
  }

  @Override
  public ItemFactory get() {
    return provideInstance(module, dialogActionBuilderProvider.get());
  }

  public static ItemFactoryFactory create(
      NotificationModule2 module, Provider<DialogActionBuilder> dialogActionBuilderProvider) {
    return new ItemFactoryFactory(module, dialogActionBuilderProvider);
  }

  /**
   * The builder parameter is typed Object and cast back to DialogActionBuilder, so an argument of
   * another type fails with ClassCastException at runtime rather than at compile time; a null
   * module result throws in checkNotNullFromProvides.
   */
  public static ItemFactory provideInstance(
      NotificationModule2 module, Object dialogActionBuilder) {
    return Preconditions.checkNotNullFromProvides(
        module.provideNotificationViewModelFactory((DialogActionBuilder) dialogActionBuilder));
  }
}
