/*
 * Renews the session tokens with the refresh token stored in SharedPreferencesManager. With no
 * refresh token it posts a restart event on LiveEventBus and stops without calling the repository.
 * On success it stores the new access token and agent token, then writes the new refresh token
 * into the stored login. A non-success status or null data leaves every stored value unchanged.
 */
package app.common

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.constant.RestartType
import com.yh.dbj.data.repository.CommunalRepository

class RefreshTokenUtil(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val communalRepository: CommunalRepository
) {

    suspend fun refreshToken() {
        // A missing login and a missing refresh token both end up as empty and take the restart
        // path.
        val refreshToken = sharedPreferencesManager.login?.refreshToken ?: ""
        if (refreshToken.isEmpty()) {
            LiveEventBus.get(RestartTypeLiveEvent::class.java)
                .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
            return
        }

        communalRepository.refreshToken(refreshToken).also { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.let { response ->
                    sharedPreferencesManager.setString(
                        "key_token",
                        response.accessToken
                    )
                    sharedPreferencesManager.setString(
                        "key_agent_token",
                        response.agentAccessToken
                    )
                    // With no stored login the two tokens above are still saved, but the new
                    // refresh token is not.
                    sharedPreferencesManager.login?.let { user ->
                        user.refreshToken = response.refreshToken
                        sharedPreferencesManager.login = user
                    }
                }
            }
        }

    }

}
