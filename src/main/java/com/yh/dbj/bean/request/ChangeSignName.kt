package com.yh.dbj.bean.request

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap

/**
 * The default merchant code is read from app resources through AppBootstrap.context, so
 * that reference must be set before this is built.
 */
data class ChangeSignName(
    val merchantCode: String =  AppBootstrap.context.getString(ResourceIds2.default_merchant_code),
    val newSignName: String,
    val passWord: String,
    val token: String,
)
