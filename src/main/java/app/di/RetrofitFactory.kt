package app.di

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.interceptor.LoggingInterceptor
import app.common.SharedPreferencesManager
import java.util.concurrent.TimeUnit

/**
 * Retrofit 工厂类
 * 使用构建器模式，统一管理不同类型的 Retrofit 服务创建
 */
object RetrofitFactory {
    /**
     * 创建基础 Retrofit 实例
     */
    fun createRetrofit(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseUrl: String
    ): retrofit2.Retrofit {
        return retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * 创建带日志拦截器的 OkHttpClient.Builder
     */
    fun createLoggingClientBuilder(platformID: String): okhttp3.OkHttpClient.Builder {
        // Uses the same timeouts as createClientBuilder plus a LoggingInterceptor for platformID,
        // and as an application interceptor it runs before any that callers add later.
        return okhttp3.OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor(platformID))
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
    }

    /**
     * 创建通用的 OkHttpClient.Builder 配置
     */
    fun createClientBuilder(): okhttp3.OkHttpClient.Builder {
        // Returned unbuilt and from a new Builder on each call, so callers can add interceptors or
        // change timeouts before build() without affecting each other.
        return okhttp3.OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
    }

    /**
     * 创建聊天相关的 RetrofitService
     */
    fun <T> createChatService(
        okHttpClient: okhttp3.OkHttpClient,
        sharedPreferencesManager: SharedPreferencesManager,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // 获取聊天服务的 baseUrl
        val baseUrl = sharedPreferencesManager.getOssData()?.chatUrl?.plus("/")
            ?: baseSetting.fakeUrl.plus("/")

        // 创建并返回聊天服务
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createFakeApi(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // fakeUrl is used verbatim with no '/' appended, so it must already meet baseUrl's
        // trailing-slash rule.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.fakeUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createFakeApiAlt(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // Uses the same base URL as createFakeApi and createFakeApiSecondary, and
        // ApiServiceProvider builds every service except IpService here.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.fakeUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createGoApi(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // This is the only variant using baseSetting.goApiUrl, and the trailing-slash rule applies
        // to that value too.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.goApiUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createFakeApiSecondary(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // ApiServiceProvider routes only IpService here, so edits to this body reach no other
        // service it provides.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.fakeUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

    /**
     * 创建OB RetrofitService
     */
    fun <T> createObApi(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // Uses baseSetting.baseObUrl as captured when this Retrofit is built, so later changes to
        // that value need a new service.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.baseObUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

    /**
     * 创建聊天相关的 RetrofitService
     */
    fun <T> createChatServiceAlt(
        okHttpClient: okhttp3.OkHttpClient,
        sharedPreferencesManager: SharedPreferencesManager,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // 获取聊天服务的 baseUrl
        val baseUrl = sharedPreferencesManager.getOssData()?.chatUrl?.plus("/")
            ?: baseSetting.fakeUrl.plus("/")

        // 创建并返回聊天服务
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseUrl,
            converterFactory = converterFactory
        ).create(clazz)
    }

}
