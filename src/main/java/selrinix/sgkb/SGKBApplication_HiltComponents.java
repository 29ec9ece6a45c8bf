/*
 * Declares the dependency-injection component tree for the application: a singleton root that
 * lists every app-wide module, with child components nested by lifetime. The activity-retained and
 * service components sit under the root, activity and view-model components under
 * activity-retained, fragment and view components under activity, and a view-with-fragment
 * component under fragment. A parent reaches each child through a small module that declares the
 * child as a subcomponent and binds its Builder to the matching Hilt builder interface. Each
 * parent also implements a builder entry point, so Hilt's component managers can fetch that
 * builder at runtime. The injector and entry-point interfaces that a component implements decide
 * which Android classes can be injected from it.
 */
package selrinix.sgkb;

import ch.app.ActivationCodeFragmentInjector;
import ch.app.ActivityDialogInjector;
import ch.app.ActivationCodeModule;
import ch.app.ApplicationModule;
import ch.app.AppSettingsModule;
import ch.app.AuthModule;
import ch.app.AuthenticationModule;
import ch.app.AutoLoginModule;
import ch.app.BiometricModule;
import ch.app.BiometricModule2;
import ch.app.BindingModule;
import ch.app.CameraModule;
import ch.app.ClxMessagingServiceEntryPoint;
import ch.app.CoreBindingsModule;
import ch.app.CoreModule;
import ch.app.DatabaseModule;
import ch.app.DeeplinkEntryPoint;
import ch.app.DesignModule;
import ch.app.DeviceAuthenticatorModule;
import ch.app.DeviceManagerModule;
import ch.app.DialogModule;
import ch.app.EmailModule;
import ch.app.EncryptionModule;
import ch.app.FeedbackModule;
import ch.app.SpinnerFragmentInjector;
import ch.app.HardeningModule;
import ch.app.KeyValueStoreModule;
import ch.app.LoggingModule;
import ch.app.MessengerModule;
import ch.app.NativeDesignModule;
import ch.app.NetworkModule;
import ch.app.NetworkModule2;
import ch.app.NotificationActivityDialogEntryPoint;
import ch.app.NotificationModule;
import ch.app.NotificationModule2;
import ch.app.PermissionsModule;
import ch.app.PinEntryFragmentInjector;
import ch.app.PluginModule;
import ch.app.PluginModule2;
import ch.app.PropertiesModule;
import ch.app.PushTanModule;
import ch.app.PushTanNotificationModule;
import ch.app.RatingModule;
import ch.app.RequestModule;
import ch.app.ScannerActivityInjector;
import ch.app.ScannerModule;
import ch.app.SecureBrowserEntryPoint;
import ch.app.SecureBrowserModule;
import ch.app.SecurityModule;
import ch.app.SecurityModule2;
import ch.app.ServiceAuthModule;
import ch.app.ServiceModule;
import ch.app.ServiceModule2;
import ch.app.ServicesModule;
import ch.app.ServicesModule2;
import ch.app.ShakeModule;
import ch.app.SplashActivity_GeneratedInjector;
import ch.app.TranslationModule;
import ch.app.VibrationModule;
import ch.app.ConfigurationModule;
import ch.clx.map.deeplinks.DeeplinkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and modules; the private constructor keeps it from
 * being instantiated.
 */
public final class SGKBApplication_HiltComponents {
  private SGKBApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ch.clx.map.dialogs.basedialog.DialogModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivationCodeModule.class,
          ApplicationModule.class,
          AppSettingsModule.class,
          AutoLoginModule.class,
          BiometricModule.class,
          BiometricModule2.class,
          CameraModule.class,
          AuthenticationModule.class,
          ConfigurationModule.class,
          CoreModule.class,
          DeeplinkModule.class,
          DesignModule.class,
          DeviceAuthenticatorModule.class,
          DeviceManagerModule.class,
          PropertiesModule.class,
          DialogModule.class,
          ServiceModule2.class,
          EmailModule.class,
          EncryptionModule.class,
          FeedbackModule.class,
          PluginModule.class,
          HardeningModule.class,
          VibrationModule.class,
          ServicesModule2.class,
          NetworkModule2.class,
          KeyValueStoreModule.class,
          LoggingModule.class,
          MessengerModule.class,
          NativeDesignModule.class,
          NetworkModule.class,
          ServiceModule.class,
          AuthModule.class,
          NotificationModule2.class,
          NotificationModule.class,
          CoreBindingsModule.class,
          PermissionsModule.class,
          PluginModule2.class,
          ch.clx.map.pin.PinModule.class,
          SecurityModule2.class,
          PushTanModule.class,
          PushTanNotificationModule.class,
          RatingModule.class,
          RequestModule.class,
          ScannerModule.class,
          SecureBrowserModule.class,
          SecurityModule.class,
          ServiceAuthModule.class,
          ShakeModule.class,
          BindingModule.class,
          ch.clx.map.splash_screen.SplashModule.class,
          ServicesModule.class,
          TranslationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SGKBApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = SGKBApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Exposes the concrete ServiceC.Builder as the generic ServiceComponentBuilder, which
     * ServiceComponentManager obtains through the entry point on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC under SingletonC in the same way ServiceCBuilderModule attaches
   * ServiceC.
   */
  @Module(
      subcomponents = SGKBApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * The activity-retained builder entry point on SingletonC hands this builder to Hilt's
     * retained-component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Holds bindings that outlive a single activity instance; the lifecycle module supplies the
   * retained lifecycle object. ActivityC and ViewModelC are both children here, so they are
   * siblings: neither can see the other's bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this interface; Hilt calls it through the ActivityRetainedComponentBuilder
    // type.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = SGKBApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Read by Hilt's activity component manager via the builder entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view-model bindings can use retained-scoped and singleton
   * bindings but not activity-scoped ones.
   */
  @Module(
      subcomponents = SGKBApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Used by the Hilt view-model factory to build a ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ClxMessagingServiceEntryPoint, ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained through ServiceComponentBuilder by ServiceComponentManager.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This SecureBrowserModule is a different class from the one installed in the root component,
   * hence the full name. The injector and entry-point interfaces listed first decide which
   * activities and activity-level dialogs can be injected here.
   */
  @Subcomponent(
      modules = {
          ch.secure.map.browser.SecureBrowserModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SecureBrowserEntryPoint, DeeplinkEntryPoint, ActivityDialogInjector, NotificationActivityDialogEntryPoint, ScannerActivityInjector, SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityComponentBuilder from ActivityComponentManager.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so plain views get activity-scoped and parent bindings but nothing
   * fragment-scoped.
   */
  @Module(
      subcomponents = SGKBApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Hilt's view component manager fetches this builder via the entry point on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = SGKBApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Hilt's fragment component manager fetches this builder via the entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The three injector interfaces make the activation-code, spinner and PIN-entry fragments
   * injectable. The default view-model factories entry point lets fragments get the Hilt
   * view-model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ActivationCodeFragmentInjector, SpinnerFragmentInjector, PinEntryFragmentInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so views created inside a fragment can also use fragment-scoped
   * bindings.
   */
  @Module(
      subcomponents = SGKBApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Hilt's view component manager fetches this through the entry point on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Its module contributes the view-model bindings that the factory entry point exposes to the
   * Hilt view-model factory.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
