/*
 * Callback for a UniversalDigitalUnpaid resource that hands its data to the fragment's
 * launchDigitalDeposit.
 */
package app.ui

import app.common.Resource
import com.yh.dbj.bean.response.UniversalDigitalUnpaid

internal class DigitalUnpaidHandlerA(
    private val fragment: DepositFragment,
) : Function1<Resource<UniversalDigitalUnpaid>, Unit> {
    override fun invoke(resource: Resource<UniversalDigitalUnpaid>) {
        // When data is null the resource is ignored and nothing is launched.
        resource.data?.let { fragment.launchDigitalDeposit(it) }
    }
}
