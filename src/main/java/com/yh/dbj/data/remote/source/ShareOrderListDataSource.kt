/*
 * Feeds a Paging list of shared orders for one chatroom and source, with page numbers starting at
 * 1. Each load reads the stored token and calls the chatroom stream service with a Bearer header
 * and the app's server language. It then turns the response into a page that only moves forward,
 * and turns IO or HTTP failures into error results.
 */
package com.yh.dbj.data.remote.source

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.common.SharedPreferencesManager
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.ShareOrderRequest
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.data.remote.BaseRemotePageDataSource
import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService
import retrofit2.HttpException
import java.io.IOException

class ShareOrderListDataSource(
    private val chatroomStreamsApiService: ChatroomStreamsApiService,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sourceFrom: Int,
    private val chatroomCode: String,
) : PagingSource<Int, ShareOrderItem>() , BaseRemotePageDataSource{
    /**
     * Returning null makes every refresh restart from page 1, because load treats a missing key as
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShareOrderItem>): Int? = null


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareOrderItem> { //第1頁1 ,第2頁2,第3頁3
        return try {
            val position = params.key ?: 1
            val token = sharedPreferencesManager.getString("key_token")

            val response = getResult {
                chatroomStreamsApiService.shareOrderList(
                    "Bearer $token", AppBootstrap.locale.serverLang, ShareOrderRequest(position, params.loadSize, sourceFrom, chatroomCode)
                )
            }

            // A null data body gives an empty page and a total of 0, so the check below always
            // yields a null nextKey and paging ends.
            val dataList: List<ShareOrderItem> = response.data?.dataList ?: emptyList()
            val total = response.data?.total ?: 0

            // Paging stops when this page reaches total, the orders the server holds. For example,
            // total 45 with loadSize 30 gives page 2 and no page 3.
            val nextKey = if (position * params.loadSize >= total){
                null
            }else{
                position + 1
            }

            // prevKey is always null because pages are only appended, and earlier pages are never
            // loaded backwards.
            LoadResult.Page(
                data = dataList,
                prevKey = null,
                nextKey = nextKey,
            )

        }catch (exception: IOException){
            // Only IOException and HttpException become LoadResult.Error. Any other exception propagates to
            // the caller.
            LoadResult.Error(exception)
        }catch (exception: HttpException){
            LoadResult.Error(exception)
        }
    }

}
