/*
 * Groups eight string settings: several URLs, an OSS decryption key and IV, and a botionId.
 */
package com.yh.dbj.bean

data class BaseSetting(
    val baseObUrl:String,
    val goApiUrl:String,
    val ossDecryptKey:String,
    val ossFecryptIv:String,
    val botionId:String,
    val maintenanceUrl:String,
    val fakeUrl:String,
    val ipUrl:String,
)
