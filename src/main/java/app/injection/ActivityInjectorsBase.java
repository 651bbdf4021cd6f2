/*
 * Gathers the per-activity injector interfaces and Hilt's activity-level contracts into one
 * abstract type declared as Hilt's ActivityComponent. Being abstract, it implements none of the
 * inherited methods. A concrete subclass must supply each inject method, along with the entry
 * points for the default view-model factory, the fragment-component builder and the view-component
 * builder.
 */
package app.injection;

import com.yh.dbj.base.BaseActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity whose Injector interface is not listed here gets no inject method on this type.
 * Adding one means adding its import and its name to this list.
 */
public abstract class ActivityInjectorsBase implements AnnouncementDetailActivityInjector, ComplexMainActivityInjector, CustomServiceActivityInjector, ElectronicGameListActivityInjector, ElseProcessActivityInjector, ForgetPasswordProcessActivityInjector, FullScreenLiveActivityInjector, LoginProcessActivityInjector, MailDetailActivityInjector, MessageCenterActivityInjector, MineProcessActivityInjector, PlatformMaintenanceActivityInjector, PreLoadingDataActivityInjector, PromotionProcessActivityInjector, ScanWalletAddressActivityInjector, SplashActivityInjector, SportMineProcessActivityInjector, SportProcessActivityInjector, TutorialActivityInjector, WalletProcessActivityInjector, WebViewActivityInjector, WebViewAgentControlPanelActivityInjector, WebViewCustomServiceActivityInjector, WebViewH5ActivityInjector, WebViewH5GameActivityInjector, BaseActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
