package com.yh.dbj.dbjtrace.repository;

import com.yh.dbj.dbjtrace.AccountRequest;
import com.yh.dbj.dbjtrace.MatchRequest;
import com.yh.dbj.dbjtrace.bean.MatchResponse;

import eh.a_2;
import eh.o_2;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Both endpoints are relative paths resolved against the base URL set in DbjTraceApiManager.
 */
public interface DbjTraceApi {
    /**
     * Returns the parsed MatchResponse.
     */
    @o_2("v1/collector/match")
    public Call<MatchResponse> match(@a_2 MatchRequest req);


    /**
     * Returns the raw body, so the caller must read and close it.
     */
    @o_2("v1/collector/account")
    public Call<ResponseBody> account(@a_2 AccountRequest req);
}
