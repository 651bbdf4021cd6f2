package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.ManualFundData
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.repository.RechargeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Each method returns a fresh LiveData built on viewModelScope's context, so a pending request is
 * cancelled when the ViewModel is cleared. Calling a method twice starts a second request instead
 * of reusing the first.
 */
class RechargeViewModel(private val rechargeRepository: RechargeRepository) : ViewModel() {

    /**
     * 检查充值方式
     */
    fun checkRechargeWay(): LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        // The liveData block emits exactly once, with whatever Resource the repository returns.
        // Errors are expected to arrive inside that Resource, since nothing here catches a thrown
        // exception.
        emit(withContext(Dispatchers.IO) {
            rechargeRepository.checkRechargeWay()
        })
    }

    /*
    * 数字钱包充值
    * */
    fun digitalRecharge(amount:Double,modeId:String,channelId:String): LiveData<Resource<DigitalRechargeResponse>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            rechargeRepository.digitalRecharge(amount, modeId,channelId)
        })
    }

    /**
     * 企业钱包充值
     * @param rechargeAmount 充值金额
     * @param rechargeChannelCode 充值方式
     * @param payTypeCode 支付方式
     * @param accountSettingId 单位回款Id
     * @param name 联系人
     * @param telephone 联系电话
     * @param ccsAccountId 账户Id
     * @param recommendType 推荐金额的选择: 1 原金额, 2 推荐金额 (RechargeRequest.RECOMMEND_TYPE_*)
     */
    fun recharge(rechargeAmount:Double, rechargeChannelCode:String?,
                           payTypeCode:String, accountSettingId:Long?,
                           name:String?,
                           telephone:String?, type:Int?,
                           ccsAccountId:Long?,
                           adid:String, recommendType:Int? = null): LiveData<Resource<UniversalUnpaid>> = liveData(viewModelScope.coroutineContext) {
        // All ten arguments are passed straight through in the same order. The nullable ones
        // reach the repository unchanged, with no defaults applied here.
        emit(withContext(Dispatchers.IO) {
            rechargeRepository.enterpriseRecharge(rechargeAmount, rechargeChannelCode, payTypeCode, accountSettingId, name, telephone, type, ccsAccountId, adid, recommendType)
        })
    }

    /*
   * 上传打款回单
   * @param orderNo 充值订单号
   * @param image 图片
   * */
    fun uploadImage(orderNo:String,image:MultipartBody.Part):LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        // This call runs on the liveData builder's context without a switch to Dispatchers.IO, so
        // any blocking work inside uploadImage stays on that context. Wrapping it in
        // withContext(Dispatchers.IO) would match the other calls.
        emit(rechargeRepository.uploadImage(orderNo, image))
    }

    /*
   * 撤销订单
   * @param orderId 订单id
   * */
    fun deleteUnpaid(orderId: Long):LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO){
            rechargeRepository.universalUndoOrder(orderId)
        })

    } /*
   * 数字钱包撤销订单
   * @param orderId 订单id
   * */
    fun universalUndoOrderDigital(orderId: Long):LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO){
            rechargeRepository.universalUndoOrderDigital(orderId)
        })

    }

    /**
     * 获取线下充值列表信息
     */
    fun getUniversalRechargeWay(): LiveData<Resource<UniversalRechargeWayItemList>> = liveData(viewModelScope.coroutineContext) {
        // Unlike getManualFund, this emits without switching to Dispatchers.IO.
        emit(rechargeRepository.getUniversalRechargeWay())
    }

    /**
     * 获取线下充值规则
     */
    fun getManualFund(): LiveData<Resource<ManualFundData>> = liveData(viewModelScope.coroutineContext) {
        emit(withContext(Dispatchers.IO) {
            rechargeRepository.getManualFundData()
        })
    }

    /**
     * 检查充值订单支付状态
     * @param orderNo 订单号
     */
    fun payCheck(orderNo: String): LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        emit(rechargeRepository.payCheck(orderNo))
    }

    /**
     * Like payCheck and uploadImage, this emits without a dispatcher switch.
     */
    fun getUniversalUnpaid(payId: String): LiveData<Resource<UniversalUnpaid>> = liveData(viewModelScope.coroutineContext) {
        emit(rechargeRepository.getUniversalUnpaid(payId))
    } /**
     * 获取线下充值的信息
     */
    fun getUniversalUnpaidDigital(payId: String): LiveData<Resource<UniversalDigitalUnpaid>> = liveData(viewModelScope.coroutineContext) {
        emit(rechargeRepository.getUniversalUnpaidDigital(payId))
    }


    /**
     * 推荐金额确认: answers the recommendation [recommendId] with [status] (2 declines it).
     */
    fun enterpriseConfirm(recommendId: String, status: Int): Flow<Resource<String>> = flow {
        emit(rechargeRepository.enterpriseConfirm(recommendId, status))
    }.flowOn(Dispatchers.IO)

    /**
     * As enterpriseConfirm, for the digital-currency way.
     */
    fun digitalConfirm(recommendId: String, status: Int): Flow<Resource<String>> = flow {
        emit(rechargeRepository.digitalConfirm(recommendId, status))
    }.flowOn(Dispatchers.IO)
}
