package com.yh.dbj.data.remote.source;

import bc.a_2;

import com.yh.dbj.data.remote.api.service.general.CommonApiService;

public final class CommonRemoteSource_Factory implements a_2<CommonRemoteSource> {
    private final a_2<CommonApiService> commonApiServiceProvider;

    public CommonRemoteSource_Factory(a_2<CommonApiService> commonApiServiceProvider) {
        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static CommonRemoteSource_Factory create(a_2<CommonApiService> commonApiServiceProvider) {
        return new CommonRemoteSource_Factory(commonApiServiceProvider);
    }

    @Override
    public CommonRemoteSource get() {
        return newInstance(this.commonApiServiceProvider.get());
    }

    public static CommonRemoteSource newInstance(CommonApiService api) {
        return new CommonRemoteSource(api);
    }
}
