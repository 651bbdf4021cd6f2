package app.di

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.interceptor.LoggingInterceptor
import app.common.PreferenceStore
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
        okHttpClient: xf.z_2,
        converterFactory: dh.a_2,
        baseUrl: String
    ): ch.g0_2 {
        // Builder order: base URL, client, converter, then build.
        return ch.g0_2.b_2()
            .b(baseUrl)
            .f(okHttpClient)
            .a(converterFactory)
            .d()
    }

    /**
     * 创建带日志拦截器的 OkHttpClient.Builder
     */
    fun createLoggingClientBuilder(platformID: String): xf.z_2.a_2 {
        // Timeouts of 20 s, 60 s and 20 s; the logging variant differs from createClientBuilder
        // only by the LoggingInterceptor added first.
        return xf.z_2.a_2()
            .a(LoggingInterceptor(platformID))
            .e(20, TimeUnit.SECONDS)
            .N(60, TimeUnit.SECONDS)
            .P(20, TimeUnit.SECONDS)
    }

    /**
     * 创建通用的 OkHttpClient.Builder 配置
     */
    fun createClientBuilder(): xf.z_2.a_2 {
        return xf.z_2.a_2()
            .e(20, TimeUnit.SECONDS)
            .N(60, TimeUnit.SECONDS)
            .P(20, TimeUnit.SECONDS)
    }

    /**
     * 创建聊天相关的 RetrofitService
     */
    fun <T> createChatService(
        okHttpClient: xf.z_2,
        sharedPreferencesManager: PreferenceStore,
        converterFactory: dh.a_2,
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
        ).b(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createFakeApi(
        okHttpClient: xf.z_2,
        converterFactory: dh.a_2,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.fakeUrl,
            converterFactory = converterFactory
        ).b(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createFakeApiAlt(
        okHttpClient: xf.z_2,
        converterFactory: dh.a_2,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.fakeUrl,
            converterFactory = converterFactory
        ).b(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createGoApi(
        okHttpClient: xf.z_2,
        converterFactory: dh.a_2,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // Same client and converter, but the base URL comes from goApiUrl.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.goApiUrl,
            converterFactory = converterFactory
        ).b(clazz)
    }

    /**
     * 创建普通 RetrofitService
     */
    fun <T> createFakeApiSecondary(
        okHttpClient: xf.z_2,
        converterFactory: dh.a_2,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.fakeUrl,
            converterFactory = converterFactory
        ).b(clazz)
    }

    /**
     * 创建OB RetrofitService
     */
    fun <T> createObApi(
        okHttpClient: xf.z_2,
        converterFactory: dh.a_2,
        baseSetting: BaseSetting,
        clazz: Class<T>,
    ): T {
        // Base URL comes from baseObUrl.
        return createRetrofit(
            okHttpClient = okHttpClient,
            baseUrl = baseSetting.baseObUrl,
            converterFactory = converterFactory
        ).b(clazz)
    }

    /**
     * 创建聊天相关的 RetrofitService
     */
    fun <T> createChatServiceAlt(
        okHttpClient: xf.z_2,
        sharedPreferencesManager: PreferenceStore,
        converterFactory: dh.a_2,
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
        ).b(clazz)
    }

}
