/*
 * Discards any mail result it receives, whatever its status.
 */
package com.yh.dbj

import com.yh.dbj.bean.Mail
import app.common.Resource

object NoOpResultHandler : (Resource<Mail?>) -> Unit {
    override fun invoke(result: Resource<Mail?>) {}
}
