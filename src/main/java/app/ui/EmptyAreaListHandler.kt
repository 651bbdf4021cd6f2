/*
 * Accepts an area-list resource and does nothing with it.
 */
package app.ui

import app.common.Resource
import com.yh.dbj.bean.response.Area

object EmptyAreaListHandler : (Resource<List<Area>>) -> Unit {
    override fun invoke(r: Resource<List<Area>>) {}
}
