/*
 * Stores the loaded customer service data in AppBootstrap only when the resource succeeds; any
 * other status leaves it unchanged.
 */
package app.ui

import app.common.Resource
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.CustomerService

@Suppress("FunctionName")
object CustomerServiceResultHandler : (Resource<CustomerService>) -> Unit {
    override fun invoke(resource: Resource<CustomerService>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> { AppBootstrap.customerService = resource.data }
            else -> {}
        }
    }

}
