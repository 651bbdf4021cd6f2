/*
 * Builds the app's whole object graph and hands it to the Hilt runtime. Control starts at
 * MainApp's inject and runs down builder chains: the root gives retained and service builders, a
 * retained component gives activity builders, and an activity component gives fragment and view
 * builders and the view-model factory. No component below the root keeps objects of its own; each
 * reads the root's lazy properties through the outer instance, so the SharedPreferencesManager or
 * SignalrUtil written into an activity is the same object as in any fragment or view model. The
 * root needs its ApplicationContextModule, set through Builder, before anything else can be built.
 */
package com.yh.dbj

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.SharedPreferences
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.AuthInterceptor
import app.common.ChatRoomHubManager
import app.common.RefreshTokenUtil
import app.common.SharedPreferencesManager
import app.common.SignalrSportsSupportUtil
import app.common.SignalrUtil
import app.di.ApiServiceProvider
import app.di.DatabaseModule
import app.injection.AnnouncementDetailActivityInjector
import app.injection.CustomServiceActivityInjector
import app.injection.ElseProcessActivityInjector
import app.injection.ForgetPasswordProcessActivityInjector
import app.injection.FullScreenLiveActivityInjector
import app.injection.MessageCenterActivityInjector
import app.injection.MineProcessActivityInjector
import app.injection.PreLoadingDataActivityInjector
import app.injection.PromotionProcessActivityInjector
import app.injection.ScanWalletAddressActivityInjector
import app.injection.SportMineProcessActivityInjector
import app.injection.SportProcessActivityInjector
import app.injection.TutorialActivityInjector
import app.injection.WalletProcessActivityInjector
import app.injection.WebViewActivityInjector
import app.injection.WebViewH5ActivityInjector
import app.injection.WebViewH5GameActivityInjector
import app.injection.ComplexMainActivityInjector
import app.injection.ElectronicGameListActivityInjector
import app.injection.LoginProcessActivityInjector
import app.injection.MailDetailActivityInjector
import app.injection.MainAppInjector
import app.injection.PlatformMaintenanceActivityInjector
import app.injection.SplashActivityInjector
import app.injection.WebViewAgentControlPanelActivityInjector
import app.injection.WebViewCustomServiceActivityInjector
import com.google.gson.Gson
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.base.BaseActivity_GeneratedInjector
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.belvinor.services.FindMatchHasAnalyzeService
import com.yh.dbj.data.database.AppDatabase
import com.yh.dbj.interceptor.LoggingInterceptor
import com.yh.dbj.data.database.dao.FavoriteDao
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource
import com.yh.dbj.data.remote.source.AccountRemoteSource
import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource
import com.yh.dbj.data.remote.source.AnnouncementRemoteSource
import com.yh.dbj.data.remote.source.BankRemoteSource
import com.yh.dbj.data.remote.source.CarouselRemoteSource
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.CommonRemoteSource
import com.yh.dbj.data.remote.source.CommunalRemoteSource
import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource
import com.yh.dbj.data.remote.source.FbRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.remote.source.InitializeRemoteSource
import com.yh.dbj.data.remote.source.IpRemoteSource
import com.yh.dbj.data.remote.source.LoginRemoteSource
import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource
import com.yh.dbj.data.remote.source.OnlineRemoteSource
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.data.remote.source.RechargeRemoteSource
import com.yh.dbj.data.remote.source.RecordsRemoteSource
import com.yh.dbj.data.remote.source.ReportsRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.remote.source.TransactionRemoteSource
import com.yh.dbj.data.remote.source.VipsRemoteSource
import com.yh.dbj.data.repository.AccFeedbackRepository
import com.yh.dbj.data.repository.AccountRepository
import com.yh.dbj.data.repository.ActivityPromotionsRepository
import com.yh.dbj.data.repository.AnnouncementRepository
import com.yh.dbj.data.repository.BankRepository
import com.yh.dbj.data.repository.CarouselRepository
import com.yh.dbj.data.repository.CommonRepository
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import com.yh.dbj.data.repository.InitializeRepository
import com.yh.dbj.data.repository.LoginRepository
import com.yh.dbj.data.repository.MerchantCarouselRepository
import com.yh.dbj.data.repository.OnlineRepository
import com.yh.dbj.data.repository.RechargeRepository
import com.yh.dbj.data.repository.RecordsRepository
import com.yh.dbj.data.repository.ReportsRepository
import com.yh.dbj.data.repository.SportSettingRepository
import com.yh.dbj.data.repository.TransactionRepository
import com.yh.dbj.data.repository.VipsRepository
import app.ui.SettingsPersonalViewModel
import account.select.AccountRequestViewModel
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel
import com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel as BTeamLineUpViewModel
import com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel as BNewsViewModel
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel
import com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel as FTeamLineUpViewModel
import com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel as FNewsViewModel
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel
import com.yh.dbj.viewmodel.ChatroomInfoSetter
import com.yh.dbj.viewmodel.SportEventDetailsSetter
import com.yh.dbj.viewmodel.SportEventInfoViewModel
import com.yh.dbj.viewmodel.AccFeedbackViewModel
import com.yh.dbj.viewmodel.AccountViewModel
import com.yh.dbj.viewmodel.ActivityPromotionsViewModel
import com.yh.dbj.viewmodel.AnnouncementViewModel
import com.yh.dbj.viewmodel.BankViewModel
import com.yh.dbj.viewmodel.CarouselViewModel
import com.yh.dbj.viewmodel.ChatroomViewModel
import com.yh.dbj.viewmodel.CommonViewModel
import com.yh.dbj.viewmodel.CommunalViewModel
import com.yh.dbj.viewmodel.DbjTraceViewModel
import com.yh.dbj.viewmodel.DigitalCurrencyWalletAddressViewModel
import com.yh.dbj.viewmodel.DownloadViewModel
import com.yh.dbj.viewmodel.FastCardV2ShortcutViewModel
import com.yh.dbj.viewmodel.FbSportViewModel
import com.yh.dbj.viewmodel.GameListViewModel
import com.yh.dbj.viewmodel.GamesViewModel
import com.yh.dbj.viewmodel.GoSportViewModel
import com.yh.dbj.viewmodel.HomeViewModel
import com.yh.dbj.viewmodel.InitializeViewModel
import com.yh.dbj.viewmodel.IpViewModel
import com.yh.dbj.viewmodel.LoginViewModel
import com.yh.dbj.viewmodel.OnlineViewModel
import com.yh.dbj.viewmodel.PandaSportViewModel
import com.yh.dbj.viewmodel.PreloadingViewModel
import com.yh.dbj.viewmodel.RechargeViewModel
import com.yh.dbj.viewmodel.RecordsViewModel
import com.yh.dbj.viewmodel.ReportsViewModel
import com.yh.dbj.viewmodel.SportSettingViewModel
import com.yh.dbj.viewmodel.SportViewModel
import com.yh.dbj.viewmodel.TransactionViewModel
import com.yh.dbj.viewmodel.VipsViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider

/**
 * The application's component graph, written by hand in the shape the Hilt processor would give
 * it (no annotation processor runs in this build). The root is the singleton component; nested in
 * it are the retained, activity, fragment, view, view-with-fragment, view-model and service
 * components with their builders, which the Hilt runtime managers ask for through the
 * *ComponentBuilderEntryPoint interfaces. Singletons are built once, on first use (lazy), from the
 * app.di modules; the view-model map is keyed by class name, as Hilt 2.49 and the code's
 * *ViewModelName key classes expect.
 *
 * The entry points reach it by casting their component to an injector interface (MainAppInjector,
 * SplashActivityInjector, ActionInjector, ...): each component implements the injectors of the
 * classes it injects, and each inject method writes that class's injected fields.
 */
class AppComponent private constructor(
    private val applicationContextModule: ApplicationContextModule
) : MainAppInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {

    /**
     * Takes only the application context module, which must be set before build.
     */
    class Builder internal constructor() {
        private var applicationContextModule: ApplicationContextModule? = null

        fun appModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = applicationContextModule
            return this
        }

        /**
         * Without appModule, checkNotNull throws IllegalStateException with this message.
         */
        fun build(): AppComponent = AppComponent(
            checkNotNull(applicationContextModule) { "ApplicationContextModule must be set" }
        )
    }

    companion object {
        /**
         * A new Builder on each call; the usual chain is create().appModule(module).build().
         */
        @JvmStatic
        fun create(): Builder = Builder()
    }

    // --- singletons ---------------------------------------------------------------------------

    private val module = app.di.AppComponent()
    /**
     * Like module above, these module objects are made together with the component; only the
     * objects they provide wait for first use.
     */
    private val apiServices = ApiServiceProvider()
    private val databaseModule = DatabaseModule()

    /**
     * Every lazy here uses Kotlin's default synchronized mode, so two threads reading one property
     * at once still get a single instance. application is the start of most chains: reading
     * sharedPreferencesManager first builds application, then sharedPreferences, then the manager.
     */
    val application: Application by lazy {
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
    }
    val gson: Gson by lazy { module.provideGson() }
    /**
     * Gets the shared gson, so every API service below is built with the same converter factory.
     */
    val converterFactory: GsonConverterFactory by lazy { module.provideApiConfig(gson) }
    /**
     * Read once from application and gson, then kept for the process; the API services,
     * IpRemoteSource, InitializeViewModel and the injected fields all get this one object.
     */
    val baseSetting: BaseSetting by lazy { module.provideBaseSetting(application, gson) }
    val sharedPreferences: SharedPreferences by lazy { module.provideSharedPreferences(application) }
    /**
     * A second SharedPreferences object, separate from the one behind the manager; it goes only to
     * GoRemoteSource and SportSettingRepository.
     */
    val appPreferences: SharedPreferences by lazy { module.provideAppPreferences(application) }
    val sharedPreferencesManager: SharedPreferencesManager by lazy { module.providePreferenceStore(sharedPreferences) }
    /**
     * One dispatcher shared by the chatroom and Go sources and the Fb, Go and Panda sport view
     * models.
     */
    val ioDispatcher: CoroutineDispatcher by lazy { module.provideDispatcher() }

    /** The client of the API services: logging and the login headers. */
    val okHttpClient: OkHttpClient by lazy { module.provideDataSource(sharedPreferencesManager) }

    /**
     * The connection helpers are shared: every activity, fragment and view model that takes one
     * gets these same instances.
     */
    val signalrUtil: SignalrUtil by lazy { module.provideDataStore(sharedPreferencesManager) }
    val signalrSportsSupportUtil: SignalrSportsSupportUtil by lazy { module.provideSessionStore() }
    /**
     * Built directly from the shared manager rather than through a module method.
     */
    val chatRoomHubManager: ChatRoomHubManager by lazy { ChatRoomHubManager(sharedPreferencesManager) }

    /**
     * Opening the database is put off until the first DAO is asked for. Both DAOs come from this
     * one database.
     */
    val appDatabase: AppDatabase by lazy { databaseModule.provideAppDatabase(application, sharedPreferencesManager) }
    val favoriteDao: FavoriteDao by lazy { databaseModule.provideFavoriteDao(appDatabase) }
    val sportSettingDao: SportSettingDao by lazy { databaseModule.provideSportSettingDao(appDatabase) }
    /**
     * A preferences DataStore kept in the app's files directory as
     * datastore/settings.preferences_pb. Only one DataStore may be active per file, and the lazy
     * keeps it to one instance here; it goes only to GoSportViewModel.
     */
    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("settings") }
    }

    // Remote sources
    val accFeedbackRemoteSource by lazy { AccFeedbackRemoteSource(apiServices.provideAccFeedbackApiService(okHttpClient, converterFactory, baseSetting)) }
    /**
     * Each of these remote sources wraps one API service built from the shared client, converter
     * factory and baseSetting, so reading the first of them also builds okHttpClient and its
     * chain.
     */
    val accountRemoteSource by lazy { AccountRemoteSource(apiServices.provideAccountApiService(okHttpClient, converterFactory, baseSetting)) }
    val activityPromotionsRemoteSource by lazy { ActivityPromotionsRemoteSource(apiServices.provideActivityPromotionsApiService(okHttpClient, converterFactory, baseSetting)) }
    val announcementRemoteSource by lazy { AnnouncementRemoteSource(apiServices.provideAnnouncementApiService(okHttpClient, converterFactory, baseSetting)) }
    val bankRemoteSource by lazy { BankRemoteSource(apiServices.provideBankApiService(okHttpClient, converterFactory, baseSetting)) }
    val carouselRemoteSource by lazy { CarouselRemoteSource(apiServices.provideCarouselApiService(okHttpClient, converterFactory, baseSetting)) }
    val commonRemoteSource by lazy { CommonRemoteSource(apiServices.provideCommonApiService(okHttpClient, converterFactory, baseSetting)) }
    val communalRemoteSource by lazy {
        // newBuilder copies the shared client's settings, so the communal service keeps its
        // interceptors and connection pool and only swaps the dispatcher. The speed-test service
        // stays on the shared client.
        CommunalRemoteSource(
            // The token refresh gets its own dispatcher: AuthInterceptor blocks a call that met a 401
            // until the refresh is done, so in the shared one five such calls would take every
            // per-host slot and the refresh would never run.
            apiServices.provideCommunalApiService(okHttpClient.newBuilder().dispatcher(okhttp3.Dispatcher()).build(), converterFactory, baseSetting),
            apiServices.provideCommunalSpeedTestApiService(okHttpClient, converterFactory, baseSetting)
        )
    }
    val digitalCurrencyWalletAddressRemoteSource by lazy { DigitalCurrencyWalletAddressRemoteSource(apiServices.provideDigitalCurrencyWalletAddressApiService(okHttpClient, converterFactory, baseSetting)) }
    val initializeRemoteSource by lazy { InitializeRemoteSource(apiServices.provideInitializeApiService(okHttpClient, converterFactory, baseSetting)) }
    /**
     * The IP source gets baseSetting a second time, directly, besides through its service.
     */
    val ipRemoteSource by lazy { IpRemoteSource(apiServices.provideIpService(okHttpClient, converterFactory, baseSetting), baseSetting) }
    val loginRemoteSource by lazy { LoginRemoteSource(apiServices.provideLoginApiService(okHttpClient, converterFactory, baseSetting)) }
    val merchantCarouselRemoteSource by lazy { MerchantCarouselRemoteSource(apiServices.provideMerchantCarouselApiService(okHttpClient, converterFactory, baseSetting)) }
    val onlineRemoteSource by lazy { OnlineRemoteSource(apiServices.provideOnlineApiService(okHttpClient, converterFactory, baseSetting)) }
    val rechargeRemoteSource by lazy { RechargeRemoteSource(apiServices.provideRechargeApiService(okHttpClient, converterFactory, baseSetting)) }
    val recordsRemoteSource by lazy { RecordsRemoteSource(apiServices.provideRecordsApiService(okHttpClient, converterFactory, baseSetting)) }
    val reportsRemoteSource by lazy { ReportsRemoteSource(apiServices.provideReportsApiService(okHttpClient, converterFactory, baseSetting)) }
    val transactionRemoteSource by lazy { TransactionRemoteSource(apiServices.provideTransactionApiService(okHttpClient, converterFactory, baseSetting)) }
    val vipsRemoteSource by lazy { VipsRemoteSource(apiServices.provideVipsApiService(okHttpClient, converterFactory, baseSetting)) }
    /**
     * The game-side sources get no OkHttpClient from here, only the converter factory, baseSetting
     * and the manager.
     */
    val gamesRemoteSource by lazy { GamesRemoteSource(converterFactory, baseSetting, sharedPreferencesManager) }
    val chatroomStreamsRemoteSource by lazy { ChatroomStreamsRemoteSource(converterFactory, baseSetting, ioDispatcher, sharedPreferencesManager) }
    /**
     * The Fb, Go and Panda sources all receive the one gamesRemoteSource, so building any of them
     * builds it first if needed.
     */
    val fbRemoteSource by lazy { FbRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager) }
    val goRemoteSource by lazy { GoRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager, appPreferences, ioDispatcher) }
    val pandaRemoteSource by lazy { PandaRemoteSource(converterFactory, baseSetting, gamesRemoteSource, sharedPreferencesManager) }
    val sportsSupportInfoRemoteSource by lazy { SportsSupportInfoRemoteSource(converterFactory, baseSetting, sharedPreferencesManager) }

    // Repositories
    val accFeedbackRepository by lazy { AccFeedbackRepository(accFeedbackRemoteSource) }
    /**
     * Each repository is built over its remote source on first use. Those that also take
     * sharedPreferencesManager get the one shared manager.
     */
    val accountRepository by lazy { AccountRepository(accountRemoteSource) }
    val activityPromotionsRepository by lazy { ActivityPromotionsRepository(activityPromotionsRemoteSource) }
    val announcementRepository by lazy { AnnouncementRepository(announcementRemoteSource) }
    val bankRepository by lazy { BankRepository(bankRemoteSource) }
    val carouselRepository by lazy { CarouselRepository(carouselRemoteSource, sharedPreferencesManager) }
    val commonRepository by lazy { CommonRepository(commonRemoteSource) }
    val communalRepository by lazy { CommunalRepository(communalRemoteSource) }
    val digitalCurrencyWalletAddressRepository by lazy { DigitalCurrencyWalletAddressRepository(digitalCurrencyWalletAddressRemoteSource, sharedPreferencesManager) }
    val initializeRepository by lazy { InitializeRepository(initializeRemoteSource) }
    val loginRepository by lazy { LoginRepository(loginRemoteSource) }
    val merchantCarouselRepository by lazy { MerchantCarouselRepository(merchantCarouselRemoteSource) }
    val onlineRepository by lazy { OnlineRepository(onlineRemoteSource) }
    val rechargeRepository by lazy { RechargeRepository(rechargeRemoteSource, sharedPreferencesManager) }
    val recordsRepository by lazy { RecordsRepository(recordsRemoteSource) }
    val reportsRepository by lazy { ReportsRepository(reportsRemoteSource) }
    /**
     * The only repository with no remote source: it reads appPreferences.
     */
    val sportSettingRepository by lazy { SportSettingRepository(appPreferences) }
    val transactionRepository by lazy { TransactionRepository(transactionRemoteSource) }
    val vipsRepository by lazy { VipsRepository(vipsRemoteSource) }

    /**
     * Building it first builds communalRepository and loginRepository, and with the former the
     * communal client that has its own dispatcher.
     */
    val refreshTokenUtil: RefreshTokenUtil by lazy {
        module.provideUserManager(sharedPreferencesManager, communalRepository, loginRepository)
    }
    /**
     * Its arguments are read in order, so first use builds the manager, then signalrUtil, then
     * chatRoomHubManager, then refreshTokenUtil.
     */
    val appBootstrap: AppBootstrap by lazy {
        AppBootstrap(sharedPreferencesManager, signalrUtil, chatRoomHubManager, refreshTokenUtil)
    }

    override fun inject(app: MainApp) {
        // Reading appBootstrap here is what builds that chain of singletons when the application
        // is injected.
        app.moduleApp = appBootstrap
    }

    /**
     * A new builder on each call; nothing here caches retained components.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedCBuilder()

    /**
     * Services get a new builder on each call as well; the service component holds no objects of
     * its own.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

    /**
     * An empty set sets no flag, so the Hilt runtime keeps its own default for how fragments
     * answer getContext.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // --- view models ----------------------------------------------------------------------------

    /**
     * One provider per view model that takes constructor arguments, keyed by class name; the
     * others are made by the default factory. handle is the view model's saved state.
     */
    private fun viewModelMap(handle: SavedStateHandle?): Map<String, Provider<ViewModel>> {
        // A new HashMap with new providers on each call. A provider builds a new view model each
        // time it is invoked, so keeping one instance per screen is up to the ViewModelStore that
        // asked.
        val map = HashMap<String, Provider<ViewModel>>()
        fun put(cls: Class<out ViewModel>, make: () -> ViewModel) {
            // Keys are Class.name, the binary name, so a nested class shows as Outer$Inner. A
            // second put for the same class replaces the first.
            map[cls.name] = Provider { make() }
        }
        put(AccFeedbackViewModel::class.java) { AccFeedbackViewModel(accFeedbackRepository, announcementRepository) }
        put(AccountViewModel::class.java) { AccountViewModel(accountRepository, sharedPreferencesManager, digitalCurrencyWalletAddressRepository) }
        put(AccountRequestViewModel::class.java) { AccountRequestViewModel(accountRepository, sharedPreferencesManager) }
        put(ActivityPromotionsViewModel::class.java) { ActivityPromotionsViewModel(sharedPreferencesManager, activityPromotionsRepository) }
        put(AnnouncementViewModel::class.java) { AnnouncementViewModel(announcementRepository) }
        put(BankViewModel::class.java) { BankViewModel(bankRepository, sharedPreferencesManager) }
        put(CarouselViewModel::class.java) { CarouselViewModel(carouselRepository) }
        // The basketball and football view models imported under the B and F aliases are different
        // classes, so TeamLineUpViewModel and NewsViewModel from the two packages get different
        // keys.
        put(BAnalyzeViewModel::class.java) { BAnalyzeViewModel(gamesRemoteSource) }
        put(BNewsViewModel::class.java) { BNewsViewModel(gamesRemoteSource) }
        put(BRealtimeViewModel::class.java) { BRealtimeViewModel(gamesRemoteSource) }
        put(BTeamLineUpViewModel::class.java) { BTeamLineUpViewModel(gamesRemoteSource) }
        // The setter runs right after construction and before the provider returns, so no caller
        // sees a ChatroomViewModel without chatRoomHubManager.
        put(ChatroomViewModel::class.java) {
            ChatroomViewModel(chatroomStreamsRemoteSource).also { ChatroomInfoSetter.setChatroomInfo(it, chatRoomHubManager) }
        }
        put(CommonViewModel::class.java) { CommonViewModel(commonRepository, sharedPreferencesManager) }
        put(CommunalViewModel::class.java) { CommunalViewModel(communalRepository) }
        put(DbjTraceViewModel::class.java) { DbjTraceViewModel(application) }
        put(DigitalCurrencyWalletAddressViewModel::class.java) { DigitalCurrencyWalletAddressViewModel(digitalCurrencyWalletAddressRepository) }
        // A new LoggingInterceptor is made for each DownloadViewModel, unlike the shared objects
        // passed to the others.
        put(DownloadViewModel::class.java) { DownloadViewModel(LoggingInterceptor("GN"), sharedPreferencesManager) }
        put(FastCardV2ShortcutViewModel::class.java) { FastCardV2ShortcutViewModel(rechargeRepository, transactionRepository) }
        put(FAnalyzeViewModel::class.java) { FAnalyzeViewModel(gamesRemoteSource) }
        put(FNewsViewModel::class.java) { FNewsViewModel(gamesRemoteSource) }
        put(FRealtimeViewModel::class.java) { FRealtimeViewModel(gamesRemoteSource) }
        put(FTeamLineUpViewModel::class.java) { FTeamLineUpViewModel(gamesRemoteSource) }
        put(FbSportViewModel::class.java) {
            FbSportViewModel(
                gamesRemoteSource, communalRepository, fbRemoteSource, sportsSupportInfoRemoteSource,
                chatroomStreamsRemoteSource, sharedPreferencesManager, sportSettingDao, ioDispatcher
            )
        }
        put(GameListViewModel::class.java) { GameListViewModel(favoriteDao) }
        put(GamesViewModel::class.java) { GamesViewModel(gamesRemoteSource, chatroomStreamsRemoteSource, sharedPreferencesManager) }
        // The only view model that takes the saved state handle. checkNotNull throws
        // IllegalStateException if this provider runs with a null handle.
        put(GoSportViewModel::class.java) {
            GoSportViewModel(
                checkNotNull(handle), goRemoteSource, gamesRemoteSource, communalRepository,
                sharedPreferencesManager, sportSettingDao, ioDispatcher, dataStore
            )
        }
        put(HomeViewModel::class.java) { HomeViewModel(announcementRepository, merchantCarouselRepository, sharedPreferencesManager) }
        put(InitializeViewModel::class.java) { InitializeViewModel(initializeRepository, communalRepository, sharedPreferencesManager, baseSetting) }
        put(IpViewModel::class.java) { IpViewModel(ipRemoteSource) }
        put(LoginViewModel::class.java) { LoginViewModel(loginRepository, accountRepository, sharedPreferencesManager, digitalCurrencyWalletAddressRepository) }
        put(OnlineViewModel::class.java) { OnlineViewModel(onlineRepository, sharedPreferencesManager) }
        put(PandaSportViewModel::class.java) {
            PandaSportViewModel(
                gamesRemoteSource, communalRepository, pandaRemoteSource, sportsSupportInfoRemoteSource,
                chatroomStreamsRemoteSource, sharedPreferencesManager, sportSettingDao, ioDispatcher
            )
        }
        put(PreloadingViewModel::class.java) {
            PreloadingViewModel(bankRepository, transactionRepository, rechargeRepository, sharedPreferencesManager, digitalCurrencyWalletAddressRepository)
        }
        put(RechargeViewModel::class.java) { RechargeViewModel(rechargeRepository) }
        put(RecordsViewModel::class.java) { RecordsViewModel(recordsRepository) }
        put(ReportsViewModel::class.java) { ReportsViewModel(reportsRepository) }
        put(SettingsPersonalViewModel::class.java) {
            SettingsPersonalViewModel(bankRepository, digitalCurrencyWalletAddressRepository, transactionRepository, sharedPreferencesManager)
        }
        put(SportEventInfoViewModel::class.java) {
            // As with the chatroom model, the signalr helper is set before the view model is
            // handed out.
            SportEventInfoViewModel(pandaRemoteSource).also { SportEventDetailsSetter.setSportEventDetails(it, signalrSportsSupportUtil) }
        }
        put(SportSettingViewModel::class.java) { SportSettingViewModel(sportSettingRepository) }
        put(SportViewModel::class.java) {
            // These three are assigned after the constructor has run, so they are still unset
            // during the constructor and its init blocks.
            SportViewModel(communalRepository, sharedPreferencesManager).also {
                it.signalrChatroomUtil = chatRoomHubManager
                it.signalrSportsSupportUtil = signalrSportsSupportUtil
                it.favoriteUtil = signalrUtil
            }
        }
        put(TransactionViewModel::class.java) { TransactionViewModel(transactionRepository) }
        put(VipsViewModel::class.java) { VipsViewModel(sharedPreferencesManager, vipsRepository) }
        // About forty providers, one for each put above.
        return map
    }

    /** Class names of the view models the graph builds (the keys of the map). */
    private val viewModelKeys: Set<String> by lazy { viewModelMap(null).keys }

    // --- retained -------------------------------------------------------------------------------

    private inner class RetainedCBuilder : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): RetainedCBuilder {
            this.savedStateHandleHolder = savedStateHandleHolder
            return this
        }

        override fun build(): ActivityRetainedComponent = RetainedC()
    }

    /** Lives as long as the activity's view-model store: across configuration changes. */
    private inner class RetainedC : ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

        /**
         * Each retained component has its own lifecycle object, returned by
         * getActivityRetainedLifecycle, so what is registered on one activity's store stays with
         * it.
         */
        private val lifecycle = RetainedLifecycleImpl()

        /**
         * Passes itself on, so the activity component and every view-model builder made from it
         * share this retained component.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(this)

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
    }

    // --- activity -------------------------------------------------------------------------------

    private inner class ActivityCBuilder(private val retainedC: RetainedC) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
            this.activity = activity
            return this
        }

        /**
         * Throws IllegalStateException if activity() was not called first.
         */
        override fun build(): ActivityComponent =
            ActivityC(retainedC, checkNotNull(activity) { "Activity must be set" })
    }

    private inner class ActivityC(
        private val retainedC: RetainedC,
        private val activity: Activity
    ) : ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        BaseActivity_GeneratedInjector,
        SplashActivityInjector,
        ComplexMainActivityInjector,
        LoginProcessActivityInjector,
        PlatformMaintenanceActivityInjector,
        MailDetailActivityInjector,
        ElectronicGameListActivityInjector,
        WebViewAgentControlPanelActivityInjector,
        WebViewCustomServiceActivityInjector,
        AnnouncementDetailActivityInjector,
        CustomServiceActivityInjector,
        ElseProcessActivityInjector,
        ForgetPasswordProcessActivityInjector,
        FullScreenLiveActivityInjector,
        MessageCenterActivityInjector,
        MineProcessActivityInjector,
        PreLoadingDataActivityInjector,
        PromotionProcessActivityInjector,
        ScanWalletAddressActivityInjector,
        SportMineProcessActivityInjector,
        SportProcessActivityInjector,
        TutorialActivityInjector,
        WalletProcessActivityInjector,
        WebViewActivityInjector,
        WebViewH5ActivityInjector,
        WebViewH5GameActivityInjector {

        /**
         * Each call gives the Hilt factory the full key set and a new ViewModelCBuilder over this
         * retained component. The key set was read once from a map built with a null handle; only
         * its keys are used, so no provider in that map, GoSportViewModel's included, ever runs.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, ViewModelCBuilder(retainedC))

        /**
         * A fragment component gets this activity component and, through it, the same view-model
         * factory.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(this)

        /**
         * View components are not linked to the activity; they read the root's properties
         * directly.
         */
        override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

        override fun injectBaseActivity(baseActivity: BaseActivity) {
        }

        /**
         * Each inject below copies root properties into the activity's fields. SplashActivity's
         * sessionHolder is the shared signalrUtil.
         */
        override fun inject(activity: SplashActivity) {
            activity.sharedPreferencesManager = sharedPreferencesManager
            activity.sessionHolder = signalrUtil
        }

        override fun inject(activity: ComplexMainActivity) {
            activity.sharedPreferencesManager = sharedPreferencesManager
            activity.signalrUtil = signalrUtil
        }

        /**
         * LoginProcessActivity names the manager preferenceStore; it is the same shared object.
         */
        override fun inject(activity: LoginProcessActivity) {
            activity.preferenceStore = sharedPreferencesManager
            activity.baseSetting = baseSetting
        }

        /**
         * The maintenance screen receives four shared objects: the manager, both signalr helpers
         * and baseSetting.
         */
        override fun inject(activity: PlatformMaintenanceActivity) {
            activity.sharedPreferencesManager = sharedPreferencesManager
            activity.signalrUtil = signalrUtil
            activity.baseSetting = baseSetting
            activity.signalrChatroomUtil = chatRoomHubManager
        }

        override fun inject(activity: MailDetailActivity) {
        }

        override fun inject(activity: ElectronicGameListActivity) {
        }

        override fun inject(activity: WebViewAgentControlPanelActivity) {
            activity.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(activity: WebViewCustomServiceActivity) {
        }

        /**
         * Fills the activity's sharedPreferencesManager, which stays null until this runs.
         */
        override fun inject(activity: AnnouncementDetailActivity) {
            activity.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(activity: CustomServiceActivity) {
            activity.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(activity: ElseProcessActivity) {
        }

        override fun inject(activity: ForgetPasswordProcessActivity) {
            activity.preferenceStore = sharedPreferencesManager
        }

        override fun inject(activity: FullScreenLiveActivity) {
            activity.preferenceStore = sharedPreferencesManager
            // The label picks the root's property; the activity's field of the same name is the
            // target.
            activity.chatRoomHubManager = this@AppComponent.chatRoomHubManager
        }

        override fun inject(activity: MessageCenterActivity) {
        }

        override fun inject(activity: MineProcessActivity) {
        }

        override fun inject(activity: PreLoadingDataActivity) {
        }

        override fun inject(activity: PromotionProcessActivity) {
        }

        override fun inject(activity: ScanWalletAddressActivity) {
        }

        override fun inject(activity: SportMineProcessActivity) {
        }

        override fun inject(activity: SportProcessActivity) {
            activity.preferenceStore = sharedPreferencesManager
            // As above, the label names the root's signalrUtil.
            activity.signalrUtil = this@AppComponent.signalrUtil
        }

        override fun inject(activity: TutorialActivity) {
            activity.preferenceStore = sharedPreferencesManager
        }

        override fun inject(activity: WalletProcessActivity) {
        }

        override fun inject(activity: WebViewActivity) {
            activity.preferenceStore = sharedPreferencesManager
        }

        override fun inject(activity: WebViewH5Activity) {
            activity.preferenceStore = sharedPreferencesManager
        }

        override fun inject(activity: WebViewH5GameActivity) {
            activity.preferenceStore = sharedPreferencesManager
            activity.signalrUtil = this@AppComponent.signalrUtil
        }
    }

    // --- fragment -------------------------------------------------------------------------------

    private inner class FragmentCBuilder(private val activityC: ActivityC) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder {
            this.fragment = fragment
            return this
        }

        /**
         * Each build gives a new fragment component over the same activity component.
         */
        override fun build(): FragmentComponent = FragmentC(activityC)
    }

    /**
     * The fragment component: it implements the injector each fragment base casts it to, and
     * writes that fragment's injected fields.
     */
    private inner class FragmentC(private val activityC: ActivityC) : FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        app.ui.HomeFragmentInjector,
        app.ui.MineFragment_GeneratedInjector,
        app.ui.TargetInjector,
        app.ui.ActionInjector,
        app.ui.TaskListener,
        app.ui.RequestInjector,
        app.ui.DialogInjector,
        app.ui.ComponentBinder,
        app.ui.CarouselFragmentInjector,
        app.ui.DataListener,
        app.ui.StateListener,
        app.ui.ResultInjector,
        app.ui.ClickHandler,
        app.ui.PresenterInjector,
        app.ui.ScrollListener,
        app.ui.ServiceInjector,
        app.ui.ItemSelectionListener,
        app.ui.PromotionChallengeInjector,
        app.ui.RefreshListener,
        app.ui.RequestListener,
        app.ui.ErrorListener,
        app.ui.ResultCallback,
        app.ui.FragmentInjector,
        app.ui.PlaceBetComboFragmentInjector,
        app.ui.ProviderInjector,
        app.ui.BettingRecordFragment3Injector,
        app.ui.ReceiverInjector,
        app.ui.WalletAddressManageFragment_GeneratedInjector,
        app.ui.PromotionFragmentInjector,
        app.ui.BettingRecordSportFragmentInjector,
        app.ui.ItemInjector,
        app.ui.SportSettingFragmentInjector,
        account.select.ShareOrderListDialogFragment_GeneratedInjector,
        account.select.BetResultDialogFragmentInjector,
        account.select.RecommendDialog_GeneratedInjector,
        account.select.SelectAccountDialogFragmentInjector,
        account.select.RebateDialog_GeneratedInjector,
        account.select.ChangeSignNameDialog_GeneratedInjector,
        account.select.RelatedEventDialogFragment_GeneratedInjector,
        account.select.ContactDialogFragment_GeneratedInjector,
        account.select.CheckValueDialog_GeneratedInjector,
        account.select.CustomerServiceInfoDialog_GeneratedInjector,
        app.sport.ui.SportFragmentInjector,
        app.ui.ChangePasswordFragmentInjector,
        app.ui.LoaderInjector,
        account.select.CustomerServiceDialogInjector,
        account.select.QrCodeUrlDialog_GeneratedInjector,
        account.select.QrCodeDialog_GeneratedInjector,
        account.select.ActivityEntryPointInjector,
        account.select.AreaPickerDialogInjector,
        account.select.BetDialogFragmentInjector,
        account.select.EditReserveBetDialogFragmentInjector,
        app.ui.BaseHomeFragmentInjector,
        app.fragment.inject.LiveStreamFragmentInjector,
        app.fragment.inject.LiveIFrameFragmentInjector,
        basketball.analysis.FragmentComponent,
        app.fragment.inject.SportEventInfoInjector,
        app.ui.FragmentModuleInjector,
        fragment.Injectable {

        // Fragments use their activity's factory, so a fragment's view models are built from the
        // same map and retained component as the activity's.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityC.getHiltInternalFactoryFactory()

        // A new builder for each view inside a fragment; the component it builds carries no
        // injectors.
        override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder = ViewWithFragmentCBuilder()

        // The five tabs of ComplexMainActivity and its two overlays.
        override fun inject(fragment: app.ui.HomeFragment) {
            // Each inject below copies root properties into the fragment's fields, so all
            // fragments share one manager and one set of signalr helpers.
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.MineFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
            fragment.signalrUtil = signalrUtil
            // MineFragment takes three shared objects: the manager and both signalr helpers.
            fragment.signalrChatroomUtil = chatRoomHubManager
        }

        override fun inject(fragment: app.sport.ui.SportFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
            fragment.signalrUtil = signalrUtil
        }

        override fun inject(fragment: app.ui.CustomerServiceFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.RedEnvelopeShortcutFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun onTask(task: app.ui.FastCardShortcutFragment) {
            // Several fragments are reached through interface methods named like callbacks
            // (onTask, onDataLoaded, onClick, onError); here these only set fields of the fragment
            // passed in.
            task.sharedPreferencesManager = sharedPreferencesManager
        }

        // The other fragments.
        override fun inject(fragmentModule: com.yh.dbj.fragment.FragmentModule) {
            // The module's field is set through FragmentModuleFieldSetter rather than assigned
            // here.
            app.ui.FragmentModuleFieldSetter.setField(fragmentModule, sharedPreferencesManager)
        }

        override fun inject(fragment: com.yh.dbj.fragment.GameSearchFragment) {
        }

        override fun inject(fragment: app.ui.BindWalletFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun injectTransactionRecordFragment(fragment: app.ui.TransactionRecordFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun bind(fragment: app.ui.DonateFragment) {
        }

        override fun inject(fragment: app.ui.CarouselFragment) {
        }

        override fun onDataLoaded(data: app.ui.LanguageFragment) {
            // LanguageFragment's settingsRepository receives the shared manager.
            data.settingsRepository = sharedPreferencesManager
        }

        override fun onStateChanged(text: app.ui.BindPhoneFragment) {
        }

        override fun inject(fragment: app.ui.BettingRecordFragment2) {
            // BettingRecordFragment2's field is named filter but receives the shared
            // SharedPreferencesManager.
            fragment.filter = sharedPreferencesManager
        }

        override fun onClick(user: app.ui.ModifyAccountFragment) {
            // ModifyAccountFragment takes both baseSetting and the manager.
            user.baseSetting = baseSetting
            user.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.SelectBankFragment) {
        }

        override fun onScroll(type: app.ui.AccFeedbackFragment) {
        }

        override fun injectRechargeFragment(fragment: app.ui.RechargeFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun onItemSelected(click: app.ui.MainTabFragment) {
        }

        override fun inject(fragment: com.yh.dbj.fragment.PromotionChallengeFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun onRefresh(type: app.ui.SportChampionFragment) {
        }

        override fun onRequest(request: app.ui.WalletRecordDetailFragment) {
        }

        override fun onError(error: app.ui.DepositFragment) {
            error.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun onResult(paymentJson: app.ui.WithdrawFragment) {
            // WithdrawFragment gets the manager through ViewModelInjector instead of a field
            // assignment here.
            app.ui.ViewModelInjector.injectViewModel(paymentJson, sharedPreferencesManager)
        }

        override fun injectBettingRecordsFragment(fragment: app.ui.BettingRecordsFragment) {
            // The field viewModelRepository receives the shared manager.
            fragment.viewModelRepository = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.PlaceBetComboFragment) {
        }

        override fun inject(fragment: app.ui.BankAccountsFragment) {
            // BankAccountsFragment names the manager preferenceStore.
            fragment.preferenceStore = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.BettingRecordFragment3) {
        }

        override fun inject(fragment: app.ui.PersonalReportFragment) {
        }

        override fun inject(fragment: app.ui.WalletAddressManageFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.PromotionFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.BettingRecordSportFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: app.ui.PasswordCaptchaFragment) {
            // Only baseSetting goes to this fragment.
            fragment.baseSetting = baseSetting
        }

        override fun inject(fragment: app.ui.SportSettingFragment) {
            // Only signalrUtil goes to this fragment.
            fragment.signalrUtil = signalrUtil
        }

        override fun inject(fragment: account.select.ShareOrderListDialogFragment) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: account.select.BetResultDialogFragment) {
        }

        override fun inject(fragment: account.select.RecommendDialog) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: account.select.SelectAccountDialogFragment) {
        }

        override fun inject(fragment: account.select.RebateDialog) {
        }

        override fun inject(fragment: account.select.ChangeSignNameDialog) {
        }

        override fun inject(fragment: account.select.RelatedEventDialogFragment) {
        }

        override fun inject(fragment: account.select.ContactDialogFragment) {
            // ContactDialogFragment's dataLoader receives the shared manager.
            fragment.dataLoader = sharedPreferencesManager
        }

        override fun inject(fragment: account.select.CheckValueDialog) {
        }

        override fun inject(fragment: account.select.CustomerServiceInfoDialog) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(changePasswordFragment: app.ui.ChangePasswordFragment) {
        }

        override fun inject(forgetPasswordFragment: app.ui.ForgetPasswordFragment) {
        }

        override fun inject(dialog: account.select.CustomerServiceDialog) {
        }

        override fun inject(fragment: account.select.QrCodeUrlDialog) {
        }

        override fun inject(fragment: account.select.QrCodeDialog) {
        }

        override fun inject(fragment: account.select.ActivityEntryPoint) {
            fragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: account.select.AreaPickerDialog) {
        }

        override fun inject(fragment: account.select.BetDialogFragment) {
        }

        override fun inject(fragment: account.select.EditReserveBetDialogFragment) {
        }

        override fun inject(baseHomeFragment: app.ui.BaseHomeFragment) {
            baseHomeFragment.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(fragment: com.yh.dbj.fragment.eventinfo.LiveStreamFragment) {
            // The live stream gets the shared chatroom hub, the same one SportViewModel and the
            // chatroom view model hold.
            fragment.signalrChatroomUtil = chatRoomHubManager
        }

        override fun inject(fragment: com.yh.dbj.fragment.eventinfo.LiveIFrameFragment) {
        }

        override fun injectFragment(fragment: basketball.analysis.BasketballAnalysisFragment) {
        }

        override fun inject(fragment: com.yh.dbj.fragment.eventinfo.SportEventInfoFragment) {
            // Gets the manager and the shared chatroom hub.
            fragment.sharedPreferencesManager = sharedPreferencesManager
            fragment.signalrChatroomUtil = chatRoomHubManager
        }
    }

    // --- views ----------------------------------------------------------------------------------

    private inner class ViewCBuilder : ViewComponentBuilder {
        /**
         * The view passed in is not kept; one builder serves any view.
         */
        override fun view(view: View): ViewCBuilder = this

        /**
         * A new view component per build, yet every one writes the same root properties.
         */
        override fun build(): ViewComponent = ViewC()
    }

    private inner class ViewC : ViewComponent, GeneratedComponent,
        com.yh.dbj.view.BalanceViewInjector,
        com.yh.dbj.view.AmountEditTextInjector {

        override fun inject(view: com.yh.dbj.view.BalanceView) {
            // BalanceView and AmountEditText both read the shared manager.
            view.sharedPreferencesManager = sharedPreferencesManager
        }

        override fun inject(view: com.yh.dbj.view.AmountEditText) {
            view.sharedPreferencesManager = sharedPreferencesManager
        }
    }

    private inner class ViewWithFragmentCBuilder : ViewWithFragmentComponentBuilder {
        override fun view(view: View): ViewWithFragmentCBuilder = this

        /**
         * A new, empty component for each view inside a fragment.
         */
        override fun build(): ViewWithFragmentComponent = ViewWithFragmentC()
    }

    private inner class ViewWithFragmentC : ViewWithFragmentComponent, GeneratedComponent

    // --- view model -----------------------------------------------------------------------------

    private inner class ViewModelCBuilder(private val retainedC: RetainedC) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
            this.savedStateHandle = handle
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
        }

        /**
         * Throws IllegalStateException without a SavedStateHandle; the handle reaches only
         * GoSportViewModel, through viewModelMap.
         */
        override fun build(): ViewModelComponent =
            ViewModelC(checkNotNull(savedStateHandle) { "SavedStateHandle must be set" })
    }

    private inner class ViewModelC(private val savedStateHandle: SavedStateHandle) : ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

        /**
         * A new map on each call, built with this component's own handle, so each GoSportViewModel
         * gets the handle of the request that made it.
         */
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = viewModelMap(savedStateHandle)

        /**
         * None of the view models here are built with assisted arguments, so the assisted map is
         * empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()
    }

    // --- service --------------------------------------------------------------------------------

    private inner class ServiceCBuilder : ServiceComponentBuilder {
        override fun service(service: Service): ServiceCBuilder = this

        /**
         * A new component per build; it holds nothing of its own.
         */
        override fun build(): ServiceComponent = ServiceC()
    }

    private inner class ServiceC : ServiceComponent, GeneratedComponent, service.ComponentServiceBase {
        override fun inject(service: FindMatchHasAnalyzeService) {
            // The analysis service receives the shared gamesRemoteSource, the same instance the
            // sport view models use.
            service.gamesRemoteSource = gamesRemoteSource
        }
    }
}
