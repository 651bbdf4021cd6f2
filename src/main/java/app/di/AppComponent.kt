package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.common.AuthInterceptor
import app.common.RefreshTokenUtil
import app.common.SharedPreferencesManager
import app.common.SignalrSportsSupportUtil
import app.common.SignalrUtil
import com.google.gson.Gson
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.data.repository.LoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's singleton module: the values the app/di Provide*Factory classes take from it (network
 * clients, Gson and its converter, the base setting, preferences, the SignalR helpers, the token
 * refresher and the IO dispatcher).
 *
 * The servers are reached at [getServerUrl]: the system property `dbj.server.url`, by default this
 * machine (http://127.0.0.1:18080/).
 */
class AppComponent {

    companion object {
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:18080/"

        /** Name of the preference file that SharedPreferencesManager wraps. */
        const val PREFERENCES_NAME = "pref_dbj"

        /** Name of the second preference file (sport settings). */
        const val APP_PREFERENCES_NAME = "sport_setting"

        /**
         * Root URL of the app's servers, always ending with "/".
         */
        @JvmStatic
        fun getServerUrl(): String {
            val url = System.getProperty("dbj.server.url") ?: DEFAULT_SERVER_URL
            return if (url.endsWith("/")) url else "$url/"
        }
    }

    fun provideGson(): Gson = Gson()

    fun provideApiConfig(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * The settings the first commit leaves out: every base URL points at [getServerUrl]; the OSS
     * key and IV (16 characters, AES) and the Botion id come from the system properties
     * `dbj.oss.key`, `dbj.oss.iv` and `dbj.botion.id`.
     */
    fun provideBaseSetting(application: Application, gson: Gson): BaseSetting {
        val server = getServerUrl()
        return BaseSetting(
            baseObUrl = server,
            goApiUrl = server,
            ossDecryptKey = System.getProperty("dbj.oss.key") ?: "dbjOssDecryptKey",
            ossFecryptIv = System.getProperty("dbj.oss.iv") ?: "dbjOssDecryptIv0",
            botionId = System.getProperty("dbj.botion.id") ?: "",
            maintenanceUrl = server + "maintenance",
            fakeUrl = server,
            ipUrl = server + "json",
        )
    }

    /** Client with logging, for the services that need no login. */
    fun provideOkHttpClient(): OkHttpClient =
        RetrofitFactory.createLoggingClientBuilder("GN").build()

    /** Plain client with the common timeouts. */
    fun provideRetrofit(): OkHttpClient =
        RetrofitFactory.createClientBuilder().build()

    /** Client with logging and the login headers ([AuthInterceptor]) read from [store]. */
    fun provideDataSource(store: SharedPreferencesManager): OkHttpClient =
        RetrofitFactory.createLoggingClientBuilder("GN")
            .addInterceptor(AuthInterceptor(store))
            .build()

    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun provideAppPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(APP_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun providePreferenceStore(sharedPrefs: SharedPreferences): SharedPreferencesManager =
        SharedPreferencesManager(sharedPrefs)

    fun provideDataStore(store: SharedPreferencesManager): SignalrUtil = SignalrUtil(store)

    fun provideSessionStore(): SignalrSportsSupportUtil = SignalrSportsSupportUtil()

    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideUserManager(
        store: SharedPreferencesManager,
        communalRepository: CommunalRepository,
        loginRepository: LoginRepository
    ): RefreshTokenUtil = RefreshTokenUtil(store, communalRepository)
}
