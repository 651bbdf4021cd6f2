/*
 * Deposit input contract: pick a recharge method with an optional preset amount or set an amount,
 * validate, then read the detail.
 */
package app.odds

import com.yh.dbj.bean.DepositDetail
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import java.math.BigDecimal

interface DepositForm {
    fun reset()

    /**
     * 对客户输入充值参数进行校验
     */
    fun validate(): Boolean

    val isReady: Boolean

    fun selectOption(
        method: UniversalRechargeWayItem,
        amount: UniversalDigitGroupItem?,
    )

    fun setAmount(amount: BigDecimal)

    fun getDepositDetail(): DepositDetail?
}
