package com.yh.dbj;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.yh.dbj.base.BaseActivity;
import com.yh.dbj.base.BaseActivity_GeneratedInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.injection.HiltComponentBase;
import app.injection.ProviderComponentBase;
import app.injection.ViewWithModelBase;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The application's component graph, written by hand in the shape the Hilt processor would give
 * it (no annotation processor runs in this build). The root is the singleton component; nested in
 * it are the retained, activity, fragment, view, view-with-fragment, view-model and service
 * components with their builders, which the Hilt runtime managers ask for through the
 * *ComponentBuilderEntryPoint interfaces. Singletons are held by DoubleCheck providers and made by
 * the *_Factory classes and the app.di module; the view-model map is keyed by class name, as Hilt
 * 2.49 and the code's *ViewModelName key classes expect.
 */
public final class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  private final ApplicationContextModule applicationContextModule;

  private Provider<Application> applicationProvider;

  private AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    initialize();
  }

  public static Builder create() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }

  /** Singletons: each is built once, on first use. */
  private static <T> Provider<T> single(Provider<T> factory) {
    return DoubleCheck.provider(factory);
  }

  private void initialize() {
    applicationProvider = single(() -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  // --- view models ---------------------------------------------------------------------------------

  /** Class names of the view models the graph builds (the keys of the map below). */
  private Set<String> viewModelKeys() {
    return viewModelMap(null).keySet();
  }

  /** One provider per view model, keyed by class name; handle is the view model's saved state. */
  private Map<String, Provider<ViewModel>> viewModelMap(SavedStateHandle handle) {
    Map<String, Provider<ViewModel>> map = new HashMap<>();
    return map;
  }

  // --- retained ------------------------------------------------------------------------------------

  private final class RetainedCBuilder implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public RetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RetainedC build() {
      return new RetainedC(savedStateHandleHolder);
    }
  }

  /** Lives as long as the activity's view-model store: across configuration changes. */
  private final class RetainedC extends HiltComponentBase {
    private final SavedStateHandleHolder savedStateHandleHolder;

    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    RetainedC(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }
  }

  // --- activity ------------------------------------------------------------------------------------

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private final RetainedC retainedC;

    private Activity activity;

    ActivityCBuilder(RetainedC retainedC) {
      this.retainedC = retainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityC(retainedC, activity);
    }
  }

  private final class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      BaseActivity_GeneratedInjector {
    private final RetainedC retainedC;

    private final Activity activity;

    ActivityC(RetainedC retainedC, Activity activity) {
      this.retainedC = retainedC;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder(retainedC));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }
  }

  // --- fragment ------------------------------------------------------------------------------------

  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityC activityC;

    private Fragment fragment;

    FragmentCBuilder(ActivityC activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentC(activityC, fragment);
    }
  }

  private final class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    private final ActivityC activityC;

    private final Fragment fragment;

    FragmentC(ActivityC activityC, Fragment fragment) {
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  // --- views ---------------------------------------------------------------------------------------

  private final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewC();
    }
  }

  private final class ViewC implements ViewComponent, GeneratedComponent {
  }

  private final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentC();
    }
  }

  private final class ViewWithFragmentC extends ProviderComponentBase {
  }

  // --- view model ----------------------------------------------------------------------------------

  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final RetainedC retainedC;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(RetainedC retainedC) {
      this.retainedC = retainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelC(savedStateHandle);
    }
  }

  private final class ViewModelC extends ViewWithModelBase {
    private final SavedStateHandle savedStateHandle;

    ViewModelC(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return viewModelMap(savedStateHandle);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  // --- service -------------------------------------------------------------------------------------

  private final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceC();
    }
  }

  private final class ServiceC implements ServiceComponent, GeneratedComponent {
  }
}
