/*
 * Defines the Dagger component tree Hilt uses to inject the application, activities, fragments,
 * views, services and view models. SingletonC is the root, and each nested builder module names
 * one subcomponent, so whichever component installs that module becomes its parent. This gives
 * SingletonC over ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC,
 * ActivityC over FragmentC and ViewC, and FragmentC over ViewWithFragmentC. Each child sees all of
 * its ancestors' bindings, and each component caches its scoped bindings for as long as that
 * component instance lives.
 */
package com.bravazo.online.app;

import com.bravazo.online.di.NetworkModule;
import com.bravazo.online.presentation.detail.DetailActivity_GeneratedInjector;
import com.bravazo.online.presentation.detail.DetailPaidActivity_GeneratedInjector;
import com.bravazo.online.presentation.ffi.AccountFfiActivity_GeneratedInjector;
import com.bravazo.online.presentation.ffi.DetailFfiActivity_GeneratedInjector;
import com.bravazo.online.presentation.ffi.HomeFfiActivity_GeneratedInjector;
import com.bravazo.online.presentation.ffi.SearchFfiActivity_GeneratedInjector;
import com.bravazo.online.presentation.ffi.ThankYouActivity_GeneratedInjector;
import com.bravazo.online.presentation.ffi.nomination.NominationActivity_GeneratedInjector;
import com.bravazo.online.presentation.login.ForgotActivity_GeneratedInjector;
import com.bravazo.online.presentation.login.LoginActivity_GeneratedInjector;
import com.bravazo.online.presentation.login.OtpActivity_GeneratedInjector;
import com.bravazo.online.presentation.login.OtpEmailActivity_GeneratedInjector;
import com.bravazo.online.presentation.main.MainActivity_GeneratedInjector;
import com.bravazo.online.presentation.order.WebViewActivity_GeneratedInjector;
import com.bravazo.online.presentation.play.PlayActivity_GeneratedInjector;
import com.bravazo.online.presentation.profile.AccountSettingActivity_GeneratedInjector;
import com.bravazo.online.presentation.profile.ResubscribeActivity_GeneratedInjector;
import com.bravazo.online.presentation.profile.UnsubscribeActivity_GeneratedInjector;
import com.bravazo.online.presentation.profile.brticket.BioskopRakyatActivity_GeneratedInjector;
import com.bravazo.online.presentation.register.EmailVerificationInfoActivity_GeneratedInjector;
import com.bravazo.online.presentation.register.Register2Activity_GeneratedInjector;
import com.bravazo.online.presentation.register.RegisterActivity_GeneratedInjector;
import com.bravazo.online.presentation.search.GenreActivity_GeneratedInjector;
import com.bravazo.online.presentation.search.SearchResultActivity_GeneratedInjector;
import com.bravazo.online.presentation.splash.SplashActivity_GeneratedInjector;
import com.bravazo.online.presentation.transaction.payment.QrisActivity_GeneratedInjector;
import com.bravazo.online.presentation.viewmodel.AccountViewModel_HiltModules;
import com.bravazo.online.presentation.viewmodel.AuthViewModel_HiltModules;
import com.bravazo.online.presentation.viewmodel.BrTicketViewModel_HiltModules;
import com.bravazo.online.presentation.viewmodel.FfiViewModel_HiltModules;
import com.bravazo.online.presentation.viewmodel.LocationViewModel_HiltModules;
import com.bravazo.online.presentation.viewmodel.PaymentViewModel_HiltModules;
import com.bravazo.online.presentation.viewmodel.VideoViewModel_HiltModules;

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

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules, so the private constructor
 * below keeps it from being instantiated.
 */
public final class BioskopApp_HiltComponents {
  private BioskopApp_HiltComponents() {}

  /**
   * Root component for the whole app. Bindings from NetworkModule and the application-context
   * module live here, so every descendant component can inject them. The two builder modules
   * installed here make ActivityRetainedC and ServiceC its direct children.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          BioskopApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          BioskopApp_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BioskopApp_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Installing this module in ActivityC makes FragmentC a child of ActivityC, so fragment bindings
   * can use anything bound for the hosting activity.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's concrete builder as Hilt's generic FragmentComponentBuilder, which
     * ActivityC hands out through FragmentComponentBuilderEntryPoint when a fragment needs its
     * component.
     */
    @Binds
    FragmentComponentBuilder fragmentComponentBuilder(
        BioskopApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, this makes ViewC a child of the activity component rather than of any
   * fragment component.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder viewComponentBuilder(BioskopApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Component for views attached directly to an activity. It shares the ViewScoped annotation with
   * ViewWithFragmentC, which Dagger accepts because neither component is an ancestor of the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-level component, created once per fragment from ActivityC's builder. Its ViewModel
   * factory entry point lets fragments obtain Hilt view models, and its own builder module gives
   * views inside the fragment a component beneath it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment. Because it sits under FragmentC, its bindings
   * can also use fragment-scoped objects.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the application component's child.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Gives Hilt a way to get a new ActivityRetainedC builder through the builder entry point that
     * SingletonC implements, without referring to the concrete Builder type.
     */
    @Binds
    ActivityRetainedComponentBuilder activityRetainedComponentBuilder(
        BioskopApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under a retained component and
   * can reach its retained-scoped bindings.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder activityComponentBuilder(BioskopApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get a component directly under the application component,
   * with no activity bindings visible.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder serviceComponentBuilder(BioskopApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Per-service component. ServiceScoped bindings are cached once per instance of this component.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-level component. Each activity injector interface it implements contributes one
   * members-injection method, so an activity can be injected only if its interface appears in this
   * list. Its builder modules make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, DetailActivity_GeneratedInjector, DetailPaidActivity_GeneratedInjector, AccountFfiActivity_GeneratedInjector, DetailFfiActivity_GeneratedInjector, HomeFfiActivity_GeneratedInjector, SearchFfiActivity_GeneratedInjector, ThankYouActivity_GeneratedInjector, NominationActivity_GeneratedInjector, ForgotActivity_GeneratedInjector, LoginActivity_GeneratedInjector, OtpActivity_GeneratedInjector, OtpEmailActivity_GeneratedInjector, MainActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, PlayActivity_GeneratedInjector, AccountSettingActivity_GeneratedInjector, ResubscribeActivity_GeneratedInjector, UnsubscribeActivity_GeneratedInjector, BioskopRakyatActivity_GeneratedInjector, EmailVerificationInfoActivity_GeneratedInjector, Register2Activity_GeneratedInjector, RegisterActivity_GeneratedInjector, GenreActivity_GeneratedInjector, SearchResultActivity_GeneratedInjector, SplashActivity_GeneratedInjector, QrisActivity_GeneratedInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
    // on ActivityRetainedC, so that each activity component is built from the retained component
    // above it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so views inside a fragment get a component beneath that fragment's
   * component.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        BioskopApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC a child of the retained component
   * rather than of ActivityC.
   */
  @Module(
      subcomponents = BioskopApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder viewModelComponentBuilder(
        BioskopApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Each view model gets its own instance of this component. Each BindsModule installed here puts
   * its view model's binding in this component, and HiltViewModelFactory reads those bindings
   * through the ViewModelFactoriesEntryPoint this class implements.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BrTicketViewModel_HiltModules.BindsModule.class,
          FfiViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory gets this builder from the retained component to create one ViewModelC
    // per view model request.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Retained component, one level below SingletonC. The view model KeyModules sit here rather than
   * in ViewModelC, so the set of Hilt view model keys can be read before any ViewModelC exists.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BrTicketViewModel_HiltModules.KeyModule.class,
          FfiViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC's ActivityRetainedComponentBuilderEntryPoint supplies this builder, which creates
    // a new retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
