/*
 * Builds PandaSportViewModel instances from eight providers covering repositories, remote sources,
 * a settings DAO, shared preferences and a coroutine dispatcher. The constructor and create() only
 * store the providers. get() asks each provider for a value and hands all eight to newInstance,
 * which calls the view model constructor in the same fixed order.
 */
package com.yh.dbj.viewmodel;

import app.common.SharedPreferencesManager;

import javax.inject.Provider;

import com.yh.dbj.data.database.dao.SportSettingDao;
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource;
import com.yh.dbj.data.remote.source.GamesRemoteSource;
import com.yh.dbj.data.remote.source.PandaRemoteSource;
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource;
import com.yh.dbj.data.repository.CommunalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PandaSportViewModel_Factory implements Provider<PandaSportViewModel> {
    /**
     * The eight provider fields are final and set only by the constructor, so one factory always
     * draws from the same sources.
     */
    private final Provider<GamesRemoteSource> gamesRemoteSourceProvider;

    private final Provider<CommunalRepository> communalRepositoryProvider;

    private final Provider<PandaRemoteSource> pandaRemoteSourceProvider;

    private final Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSourceProvider;

    private final Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSourceProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<SportSettingDao> sportSettingDaoProvider;

    /**
     * The factory passes on whatever dispatcher this provider yields.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    /**
     * No provider is called here; dependencies are resolved only when get() runs.
     */
    public PandaSportViewModel_Factory(
        Provider<GamesRemoteSource> gamesRemoteSourceProvider,
        Provider<CommunalRepository> communalRepositoryProvider,
        Provider<PandaRemoteSource> pandaRemoteSourceProvider,
        Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSourceProvider,
        Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSourceProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<SportSettingDao> sportSettingDaoProvider,
        Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gamesRemoteSourceProvider = gamesRemoteSourceProvider;
    this.communalRepositoryProvider = communalRepositoryProvider;
    this.pandaRemoteSourceProvider = pandaRemoteSourceProvider;
    this.sportsSupportInfoRemoteSourceProvider = sportsSupportInfoRemoteSourceProvider;
    this.chatroomStreamsRemoteSourceProvider = chatroomStreamsRemoteSourceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sportSettingDaoProvider = sportSettingDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PandaSportViewModel get() {
    // Calls every provider once per get(), in parameter order. A new view model results each time,
    // while whether its dependencies are new or shared rests on the providers.
    return newInstance(gamesRemoteSourceProvider.get(), communalRepositoryProvider.get(), pandaRemoteSourceProvider.get(), sportsSupportInfoRemoteSourceProvider.get(), chatroomStreamsRemoteSourceProvider.get(), sharedPreferencesManagerProvider.get(), sportSettingDaoProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static alias for the constructor, taking the providers in the same order.
   */
  public static PandaSportViewModel_Factory create(
      Provider<GamesRemoteSource> gamesRemoteSourceProvider,
      Provider<CommunalRepository> communalRepositoryProvider,
      Provider<PandaRemoteSource> pandaRemoteSourceProvider,
      Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSourceProvider,
      Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSourceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SportSettingDao> sportSettingDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PandaSportViewModel_Factory(gamesRemoteSourceProvider, communalRepositoryProvider, pandaRemoteSourceProvider, sportsSupportInfoRemoteSourceProvider, chatroomStreamsRemoteSourceProvider, sharedPreferencesManagerProvider, sportSettingDaoProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from ready dependencies without going through providers; get() routes
   * through here, so both paths share one construction call.
   */
  public static PandaSportViewModel newInstance(GamesRemoteSource gamesRemoteSource,
      CommunalRepository communalRepository, PandaRemoteSource pandaRemoteSource,
      SportsSupportInfoRemoteSource sportsSupportInfoRemoteSource,
      ChatroomStreamsRemoteSource chatroomStreamsRemoteSource,
      SharedPreferencesManager sharedPreferencesManager, SportSettingDao sportSettingDao,
      CoroutineDispatcher ioDispatcher) {
    // Every argument reaches the constructor unchanged and in the order received.
    return new PandaSportViewModel(gamesRemoteSource, communalRepository, pandaRemoteSource, sportsSupportInfoRemoteSource, chatroomStreamsRemoteSource, sharedPreferencesManager, sportSettingDao, ioDispatcher);
  }
}
