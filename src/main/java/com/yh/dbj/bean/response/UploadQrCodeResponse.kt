package com.yh.dbj.bean.response

/**
 * The answer to a QR-code image upload: key names the stored image (what BindQrCodeRequest.key
 * sends back when the QR account is bound), url is where it can be shown.
 */
data class UploadQrCodeResponse(
    val key: String,
    val url: String?,
)
