/*
 * Wraps a transaction remote source so callers get withdrawal rules, withdrawal creation, order
 * confirmation, transaction detail, paged lists and withdraw ways as suspend functions. Several
 * methods build a request object from their arguments before calling the source. The withdrawal,
 * confirmation and unpaid-amount calls copy status, data, message and code into a new Resource.
 * The withdraw-way call converts each returned item using the stored user's coin type currency.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.CheckMerchantDigitalWithdrawRuleV2Request
import com.yh.dbj.bean.request.EnterpriseConfirmOrderRequest
import com.yh.dbj.bean.request.EnterpriseCreateWithdrawRequest
import com.yh.dbj.bean.request.GetTransactionDetailRequest
import com.yh.dbj.bean.request.GetTransactionPageListRequest
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.data.remote.source.TransactionRemoteSource

/**
 * The three withdrawal methods share createWithdraw and differ only in which request fields are
 * null: the digital call sets address id and protocol, both card calls set the bank id, and only
 * V2 passes an account type.
 */
class TransactionRepository(private val transactionRemoteSource: TransactionRemoteSource) {

    suspend fun checkMerchantDigitalWithdrawRule() =
        transactionRemoteSource.checkMerchantDigitalWithdrawRule()

    /**
     * withdrawType is wrapped in a request object, and the remote result is returned unchanged.
     */
    suspend fun checkMerchantDigitalWithdrawRuleV2(withdrawType: Int) =
        transactionRemoteSource.checkMerchantDigitalWithdrawRuleV2(
            CheckMerchantDigitalWithdrawRuleV2Request(withdrawType)
        )

    //数字货币提现, 结果重新包装为新的 Resource
    suspend fun digitalWithdrawal(
        payTypeCode: String?,
        digitalCurrencyWithdrawAddressId: Long,
        protocol: String?,
        amount: Double,
        pixId: Long?
    ) = transactionRemoteSource.createWithdraw(
        EnterpriseCreateWithdrawRequest(
            amount,
            null,
            null,
            digitalCurrencyWithdrawAddressId,
            payTypeCode,
            pixId,
            protocol
        )
    ).let { Resource(it.status, it.data, it.message, it.code) }

    /**
     * Returns the remote Resource as is, so a null detail arrives as null data.
     */
    suspend fun getTransactionDetail(id: Int, action: Int, isGlobal: Boolean): Resource<TransactionDetail?> {
        return transactionRemoteSource.getTransactionDetail(
                GetTransactionDetailRequest(id, action, isGlobal)
        )
    }

    /**
     * Paging values go to the request unchecked, so their ranges are up to the remote side.
     */
    suspend fun getTransactionPageList(
        action: Int, timeScope: Int, pageIndex: Int, pageSize: Int
    ): Resource<TransactionRecordPageList?> {
        return transactionRemoteSource.getTransactionPageList(
                GetTransactionPageListRequest(action, timeScope, pageIndex, pageSize)
        )
    }

    //获取提现未到账金额
    suspend fun getUniversalWithdrawUnpaid() = transactionRemoteSource.getCumulativeOrder()
        .let { Resource(it.status, it.data, it.message, it.code) }

    //获取可提现账户(根据当前用户 coinType 的币种转换)
    suspend fun getUniversalWithdrawWay(): Resource<UniversalWithdrawWayItemList?> {
        // The list starts empty, so when the remote data is null the caller still gets an empty
        // list with the remote status.
        val itemList = UniversalWithdrawWayItemList()

        val enterpriseWithdrawWayRes = transactionRemoteSource.getEnterpriseWithdrawWay()

        // map is used only to loop and its result is dropped; the coin type is read again for each
        // item.
        enterpriseWithdrawWayRes.data?.map { enterpriseWithdrawWayItemListItem ->
            val coinTypexx: String? =
                AppBootstrap.sharedPreferencesManager.getUserInfo()?.coinType?.currency
            // A missing user or coin type passes null into the conversion.
            itemList.add(
                    enterpriseWithdrawWayItemListItem.getUniversalWithdrawWayItem(coinTypexx)
            )
        }
        // Status, message and code come from the remote response, but the data is replaced by the
        // converted list.
        return Resource(
            enterpriseWithdrawWayRes.status,
            itemList,
            enterpriseWithdrawWayRes.message,
            enterpriseWithdrawWayRes.code
        )
    }

    /**
     * Passes the remote result through unchanged.
     */
    suspend fun recyclingHasMoney() =
        transactionRemoteSource.recyclingHasMoney()

    //确认订单
    suspend fun universalConfirmOrder(id: Long, orderNumber: String?) =
        transactionRemoteSource.enterpriseConfirmOrder(
            EnterpriseConfirmOrderRequest(id, orderNumber)
        ).let { Resource(it.status, it.data, it.message, it.code) }

    //卡快提
    suspend fun universalFastCardWithdrawalV2(
        accountBankId: Long,
        accountType: Int?,
        amount: Double,
        payTypeCode: String?,
        pixId: Long?
    ) = transactionRemoteSource.createWithdraw(
        EnterpriseCreateWithdrawRequest(amount, accountType, accountBankId, null, payTypeCode, pixId, null)
    ).let { Resource(it.status, it.data, it.message, it.code) }

    //卡提现
    suspend fun universalFastCardWithdrawalV3(
        accountBankId: Long, amount: Double, payTypeCode: String?,
        pixId: Long?
    ) = transactionRemoteSource.createWithdraw(
        EnterpriseCreateWithdrawRequest(amount, null, accountBankId, null, payTypeCode, pixId, null)
    ).let { Resource(it.status, it.data, it.message, it.code) }

}
