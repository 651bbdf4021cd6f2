/*
 * Sends requests to the remote source to bind, delete and fetch digital currency wallet addresses,
 * and keeps a copy of the fetched addresses in SharedPreferencesManager. Only the fetch writes
 * that copy. Bind and delete return the remote result without touching the stored addresses.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import app.common.SharedPreferencesManager
import com.yh.dbj.bean.request.BindDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.request.DeleteDigitalCurrencyWalletAddressRequest
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource

class DigitalCurrencyWalletAddressRepository(private val digitalCurrencyWalletAddressRemoteSource: DigitalCurrencyWalletAddressRemoteSource,private val sharedPreferencesManager: SharedPreferencesManager) {

    //绑定数字货币钱包地址
    suspend fun bindDigitalCurrencyWalletAddress( walletName:String,walletAddress: String,currencyTypeCode: String,protocol:String,code:String,regionCode:String, mobile:String,walletType: Int): Resource<*>{
        // The request constructor is called with positional arguments in a different order from
        // this method's parameters (code first, walletType last), so reordering either list would
        // silently put values in the wrong fields.
        return digitalCurrencyWalletAddressRemoteSource.bindDigitalCurrencyWalletAddress(BindDigitalCurrencyWalletAddressRequest(code,currencyTypeCode,regionCode,mobile, protocol, walletAddress,walletName,walletType))
    }

    //删除数字货币钱包地址
    suspend fun deleteDigitalCurrencyWalletAddress( id: Long): Resource<*>{
        return digitalCurrencyWalletAddressRemoteSource.deleteDigitalCurrencyWalletAddress(
            DeleteDigitalCurrencyWalletAddressRequest(id))
    }

    //获取数字货币钱包地址
    suspend fun getDigitalCurrencyWalletAddress(): Resource<WalletAddresses>{
        val result= digitalCurrencyWalletAddressRemoteSource.getDigitalCurrencyWalletAddress()
       // The copy is stored only on success with non-null data. A failed or empty result leaves
       // the previously stored addresses as they were.
       if(result.status==Resource.ResultStatus.SUCCESS &&  result.data!=null){
            sharedPreferencesManager.setWalletAddresses(result.data)
        }
        // The same Resource is returned whether or not it was stored.
        return result
    }
}
