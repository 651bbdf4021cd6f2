/*
 * Creates Retrofit proxies for the app's API interfaces, one stateless provider per interface.
 * Each provider passes the caller's shared OkHttpClient, Gson converter factory and BaseSetting on
 * to RetrofitFactory. All providers except provideIpService use createFakeApiAlt, while
 * provideIpService uses createFakeApiSecondary, and both point at baseSetting.fakeUrl. Providers
 * can be called in any order, and each call builds a new Retrofit and a new proxy, never a cached
 * one.
 */
package app.di

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.data.remote.api.service.common.CommunalApiService
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService
import com.yh.dbj.data.remote.api.service.general.AccountApiService
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService
import com.yh.dbj.data.remote.api.service.general.BankApiService
import com.yh.dbj.data.remote.api.service.general.CarouselApiService
import com.yh.dbj.data.remote.api.service.general.CommonApiService
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService
import com.yh.dbj.data.remote.api.service.general.InitializeApiService
import com.yh.dbj.data.remote.api.service.general.IpService
import com.yh.dbj.data.remote.api.service.general.LoginApiService
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService
import com.yh.dbj.data.remote.api.service.general.OnlineApiService
import com.yh.dbj.data.remote.api.service.general.RechargeApiService
import com.yh.dbj.data.remote.api.service.general.RecordsApiService
import com.yh.dbj.data.remote.api.service.general.ReportsApiService
import com.yh.dbj.data.remote.api.service.general.TransactionApiService
import com.yh.dbj.data.remote.api.service.general.VipsApiService

/**
 * API 服务提供程序
 * 用于创建 API 服务的实例
 */
class ApiServiceProvider {

    /**
     * 提供用户反馈 API 服务
     */
    fun provideAccFeedbackApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): AccFeedbackApiService {
        // Retrofit.create accepts only interfaces, so making AccFeedbackApiService a class would
        // throw IllegalArgumentException here, at provide time.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, AccFeedbackApiService::class.java)
    }

    /**
     * 提供账户 API 服务
     */
    fun provideAccountApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): AccountApiService {
        // The base URL is parsed when Retrofit is built, so reassigning fakeUrl later does not
        // redirect an AccountApiService already returned.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, AccountApiService::class.java)
    }

    /**
     * 提供活动 API 服务
     */
    fun provideActivityPromotionsApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): ActivityPromotionsApiService {
        // Endpoint annotations are parsed on first invocation, so a malformed path in
        // ActivityPromotionsApiService fails when that method is called, not here.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, ActivityPromotionsApiService::class.java)
    }

    /**
     * 提供公告 API 服务
     */
    fun provideAnnouncementApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): AnnouncementApiService {
        // The OkHttpClient is shared, so its connection pool, interceptors and timeouts apply to
        // every service this class builds.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, AnnouncementApiService::class.java)
    }

    /**
     * 提供银行 API 服务
     */
    fun provideBankApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): BankApiService {
        // The Gson inside the supplied factory maps BankApiService bodies, and a response it
        // cannot map fails when that response is read.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, BankApiService::class.java)
    }

    /**
     * 提供轮播图 API 服务
     */
    fun provideCarouselApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): CarouselApiService {
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, CarouselApiService::class.java)
    }

    /**
     * 提供通用 API 服务
     */
    fun provideCommonApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): CommonApiService {
        // CommonApiService and CommunalApiService share a KDoc but are separate interfaces, and
        // each gets its own proxy.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, CommonApiService::class.java)
    }

    /**
     * 提供通用 API 服务
     */
    fun provideCommunalApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): CommunalApiService {
        // Only the class literal differs from the neighbouring providers, so a new provider copies
        // this body and swaps that literal.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, CommunalApiService::class.java)
    }

    /**
     * 提供测速 API 服务
     */
    fun provideCommunalSpeedTestApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): CommunalSpeedTestApiService {
        // CommunalSpeedTestApiService gets no base URL of its own and uses fakeUrl like its
        // neighbours.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, CommunalSpeedTestApiService::class.java)
    }

    /**
     * 提供数字货币钱包地址 API 服务
     */
    fun provideDigitalCurrencyWalletAddressApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): DigitalCurrencyWalletAddressApiService {
        // An invalid fakeUrl makes Builder.baseUrl throw IllegalArgumentException, so every
        // provider, this one included, fails at provide time.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, DigitalCurrencyWalletAddressApiService::class.java)
    }

    /**
     * 提供初始化 API 服务
     */
    fun provideInitializeApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): InitializeApiService {
        // Providing this service sends no request, because network calls happen only when its
        // methods are invoked.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, InitializeApiService::class.java)
    }

    /**
     * This is the only provider routed through createFakeApiSecondary, which also builds against
     * baseSetting.fakeUrl.
     */
    fun provideIpService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): IpService {
        // Editing createFakeApiSecondary changes only IpService among these providers, while
        // editing createFakeApiAlt changes all the others.
        return RetrofitFactory.createFakeApiSecondary(okHttpClient, converterFactory, baseSetting, IpService::class.java)
    }

    /**
     * 提供登录 API 服务
     */
    fun provideLoginApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): LoginApiService {
        // The LoginApiService proxy is not kept here, so the caller decides whether one instance
        // is reused.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, LoginApiService::class.java)
    }

    /**
     * 提供商户轮播图 API 服务
     */
    fun provideMerchantCarouselApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): MerchantCarouselApiService {
        // This service shares host, client and converter with CarouselApiService, so both sets of
        // endpoint paths resolve under the same fakeUrl.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, MerchantCarouselApiService::class.java)
    }

    /**
     * 提供在线 API 服务
     */
    fun provideOnlineApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): OnlineApiService {
        // Each call repeats Retrofit.Builder.build, so providing OnlineApiService repeatedly
        // redoes URL parsing and setup.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, OnlineApiService::class.java)
    }

    /**
     * 提供充值 API 服务
     */
    fun provideRechargeApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): RechargeApiService {
        // RechargeApiService's serialization settings come wholly from the supplied Gson
        // converter, and no per-service adapters are added.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, RechargeApiService::class.java)
    }

    /**
     * 提供记录 API 服务
     */
    fun provideRecordsApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): RecordsApiService {
        // No call adapter factory is registered, so RecordsApiService methods must use return
        // types Retrofit handles by default, such as Call.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, RecordsApiService::class.java)
    }

    /**
     * 提供报表 API 服务
     */
    fun provideReportsApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): ReportsApiService {
        // Giving reports a different client or converter means passing different arguments at this
        // provider's call site.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, ReportsApiService::class.java)
    }

    /**
     * 提供交易 API 服务
     */
    fun provideTransactionApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): TransactionApiService {
        // The Class argument fixes T, so the result is typed as TransactionApiService without a
        // cast.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, TransactionApiService::class.java)
    }

    /**
     * 提供 VIP API 服务
     */
    fun provideVipsApiService(
        okHttpClient: okhttp3.OkHttpClient,
        converterFactory: retrofit2.converter.gson.GsonConverterFactory,
        baseSetting: BaseSetting
    ): VipsApiService {
        // Retrofit also rejects interfaces with type parameters, so VipsApiService must stay a
        // non-generic interface.
        return RetrofitFactory.createFakeApiAlt(okHttpClient, converterFactory, baseSetting, VipsApiService::class.java)
    }

}
