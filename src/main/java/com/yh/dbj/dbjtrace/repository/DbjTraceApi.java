/*
 * Retrofit interface for two JSON POST endpoints: one returns a parsed MatchResponse, the other
 * the raw response body unparsed.
 */
package com.yh.dbj.dbjtrace.repository;

import com.yh.dbj.dbjtrace.AccountRequest;
import com.yh.dbj.dbjtrace.MatchRequest;
import com.yh.dbj.dbjtrace.bean.MatchResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DbjTraceApi {
    @POST("v1/collector/match")
    public Call<MatchResponse> match(@Body MatchRequest req);


    @POST("v1/collector/account")
    public Call<ResponseBody> account(@Body AccountRequest req);
}
