/*
 * Forwards recharge calls to RechargeRemoteSource. It builds request objects from plain arguments
 * and returns most results unchanged. Several queries re-wrap the remote Resource's status,
 * message and code around reshaped data. Only getUniversalRechargeWay reads shared state: the
 * current user's currency from SharedPreferencesManager. No method depends on another having run
 * first.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import app.common.SharedPreferencesManager
import com.yh.dbj.bean.request.DigitalRechargeRequest
import com.yh.dbj.bean.request.EnterpriseRechargeRequest
import com.yh.dbj.bean.request.GetUnpaidRechargeOrderRequest
import com.yh.dbj.bean.request.UndoOrderAsyncRequest
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.source.RechargeRemoteSource
import okhttp3.MultipartBody

class RechargeRepository(
    private val rechargeRemoteSource: RechargeRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) {

    //查询所有数字货币充值渠道
    suspend fun checkRechargeWay() = rechargeRemoteSource.checkRechargeWay()

    //数字货币充值
    suspend fun digitalRecharge(amount: Double, modeId: String?, channelId: String?) = rechargeRemoteSource.digitalRecharge(
        DigitalRechargeRequest(amount, modeId, channelId)
    )

    /**
     * 企业充值
     */
    suspend fun enterpriseRecharge(
        amount: Double,
        payName: String?,
        payTypeCode: String?,
        pixId: Long?,
        protocol: String?,
        recommendId: String?,
        type: Int?,
        accountBankId: Long?,
        adid: String?,
        recommendType: Int? = null
    ) = rechargeRemoteSource.enterpriseRecharge(
        EnterpriseRechargeRequest(
            accountBankId,
            amount,
            payName,
            payTypeCode,
            pixId,
            protocol,
            recommendId,
            type,
            adid,
            recommendType
        )
    )

    //人工充值数据
    suspend fun getManualFundData() = rechargeRemoteSource.getManualFundData()

    /**
     * 查询企业充值渠道
     */
    suspend fun getUniversalRechargeWay(): Resource<UniversalRechargeWayItemList> {
        // The list is created before the remote call. A failed call or null data therefore yields
        // an empty list, not null data.
        val universalRechargeWayItemList = UniversalRechargeWayItemList()
        val resource = rechargeRemoteSource.getEnterPriseRechargeWay()
        // Each channel is converted with the user's currency. It is re-read from
        // SharedPreferencesManager for every item, and an empty string is used when there is no
        // user info or coin type.
        resource.data?.forEach {
            // 按当前用户的币种转换渠道
            universalRechargeWayItemList.add(
                it.getUniversalRechargeWayItem(sharedPreferencesManager.getUserInfo()?.coinType?.currency.orEmpty())
            )
        }
        // The remote status, message and code pass through untouched, so a failure status arrives
        // alongside an empty list.
        return Resource(resource.status, universalRechargeWayItemList, resource.message, resource.code)
    }

    /**
     * 查询未支付的充值订单
     */
    suspend fun getUniversalUnpaid(payId: String?): Resource<UniversalUnpaid> {
        // The remote result is rebuilt field by field into a new Resource typed as
        // UniversalUnpaid.
        val statusIs = rechargeRemoteSource.getUnpaidRechargeOrder(GetUnpaidRechargeOrderRequest(payId))
        return Resource(statusIs.status, statusIs.data, statusIs.message, statusIs.code)
    }

    /**
     * 查询未支付的充值订单 - 数字货币
     */
    suspend fun getUniversalUnpaidDigital(payId: String?): Resource<UniversalDigitalUnpaid> {
        // This is the same remote call and request as getUniversalUnpaid. Only the conversion of
        // the returned data differs.
        val statusIs = rechargeRemoteSource.getUnpaidRechargeOrder(GetUnpaidRechargeOrderRequest(payId))
        // The data is converted with the same payId that was queried. When the remote data is
        // null, the converted data is null too.
        return Resource(statusIs.status, statusIs.data?.getUniversalDigitalUnpaid(payId), statusIs.message, statusIs.code)
    }

    /**
     * 检查已支付的充值订单
     */
    suspend fun payCheck(orderNo: String?): Resource<String> {
        // The order number is passed straight through, with no request object.
        val statusIs = rechargeRemoteSource.enterprisePayCheck(orderNo)
        return Resource(statusIs.status, statusIs.data, statusIs.message, statusIs.code)
    }

    /**
     * 取消充值订单 - 企业充值（非数字货币）
     */
    suspend fun universalUndoOrder(id: Long): Resource<String> {
        val statusIs = rechargeRemoteSource.enterpriseUndoOrder(UndoOrderAsyncRequest(id))
        return Resource(statusIs.status, statusIs.data, statusIs.message, statusIs.code)
    }

    /**
     * 取消充值订单 - 企业充值（数字货币）
     */
    suspend fun universalUndoOrderDigital(id: Long): Resource<String> {
        // This builds the same request and calls the same remote method as universalUndoOrder, so
        // both cancel paths reach the server identically.
        val statusIs = rechargeRemoteSource.enterpriseUndoOrder(UndoOrderAsyncRequest(id))
        return Resource(statusIs.status, statusIs.data, statusIs.message, statusIs.code)
    }

    /**
     * Both the order number and the image part may be null, and are forwarded as given.
     */
    suspend fun uploadImage(orderNo: String?, image: MultipartBody.Part?) = rechargeRemoteSource.enterpriseUploadImage(orderNo, image)

    /**
     * 推荐金额确认 - 企业充值 / 数字货币
     */
    suspend fun enterpriseConfirm(recommendId: String, status: Int) = rechargeRemoteSource.enterpriseConfirm(recommendId, status)

    /**
     * This takes the same arguments as enterpriseConfirm but calls
     * rechargeRemoteSource.digitalConfirm instead.
     */
    suspend fun digitalConfirm(recommendId: String, status: Int) = rechargeRemoteSource.digitalConfirm(recommendId, status)
}
