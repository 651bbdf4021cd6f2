/*
 * Reacts to a login result: on SUCCESS it stores false under the first-launch key in the
 * activity's preferences, and every other status is ignored.
 */
package com.yh.dbj

import app.common.Resource

class LoginResultHandler(
    private val activity: LoginProcessActivity
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status) {
            Resource.ResultStatus.SUCCESS -> {
                activity.preferences.putBoolean("KEY_FIRST_TIME_LAUNCH_APP", false)
            }
            else -> {}
        }
    }
}
