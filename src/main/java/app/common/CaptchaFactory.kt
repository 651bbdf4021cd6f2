/*
 * Builds an initialised BOCaptchaClient for one captcha id. It assembles a BOCaptchaConfig from
 * fixed flags, the app locale's captcha language and any server lists cached in shared
 * preferences, then fetches the client for the context and initialises it with that config.
 */
package app.common

import android.content.Context
import com.botion.captcha.BOCaptchaClient
import com.botion.captcha.BOCaptchaConfig
import com.yh.dbj.AppBootstrap

object CaptchaFactory {
    fun createCaptchaClient(context: Context, botionId: String): BOCaptchaClient {
        val params: MutableMap<String, Any> = HashMap() // 传入自定义参数
        params["hideSuccess"] = false // 自定义参数，该参数代表验证成功后，是否自动进行关闭操作
        val config = BOCaptchaConfig.Builder() // 配置builder初始化
            .setDebug(false) // 是否开启调试
            .setParams(params)
            .setLanguage(AppBootstrap.locale.botionLang)
            .run {
                // Server lists are set only when the cached data holds them; when it doesn't, no
                // server list is set on the builder.
                AppBootstrap.sharedPreferencesManager.ossData?.botionApiServers?.run {
                    setApiServers(this.toTypedArray())
                }

                AppBootstrap.sharedPreferencesManager.ossData?.botionStaticServers?.run {
                    setStaticServers(this.toTypedArray())
                }
                this
            }.build()

        val client = BOCaptchaClient.getClient(context)
        client.setLogEnable(false)
        client.init(botionId, config)
        return client
    }
}
