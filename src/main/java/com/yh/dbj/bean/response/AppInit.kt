/*
 * Bundles the initialization URLs and customer-service details into one object.
 */
package com.yh.dbj.bean.response

data class AppInit(
    val initializeUrl: InitializeUrl,
    val customerService: CustomerService
)
