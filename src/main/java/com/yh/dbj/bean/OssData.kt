package com.yh.dbj.bean

/**
 * The remote config read from the OSS files. InitializeViewModel decrypts the URL fields in place
 * after parsing, then fills [apiUrlFastest] and [apiDomainFastest] from the speed test; the result
 * is kept in SharedPreferencesManager.
 */
data class OssData(
    var apiUrl: String,
    var apiUrls: List<String>,
    var imSportApi: String,
    var imSportApiGlobal: String?,
    var agentUrl: String,
    var h5ClientEndpoint: String,
    var chatUrl: String?,
    var flashSportH5Url: String?,
    var botionStaticServers: ArrayList<String>?,
    var botionApiServers: ArrayList<String>?,
    var apiUrlFastest: String = "",
    var apiDomainFastest: String = "",
) {
    /**
     * The agent panel's address, the decrypted [agentUrl].
     */
    val agentDomain: String
        get() = agentUrl
}
