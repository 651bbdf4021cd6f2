package com.yh.dbj.data.remote.source;

import bc.a_2;

import com.yh.dbj.data.remote.api.service.general.BankApiService;

/**
 * Builds a new BankRemoteSource on every get(), from the current value of the bank service
 * provider.
 */
public final class BankRemoteSource_Factory implements a_2<BankRemoteSource> {
    private final a_2<BankApiService> bankApiServiceProvider;

    public BankRemoteSource_Factory(a_2<BankApiService> bankApiServiceProvider) {
        this.bankApiServiceProvider = bankApiServiceProvider;
    }

    public static BankRemoteSource_Factory create(a_2<BankApiService> bankApiServiceProvider) {
        return new BankRemoteSource_Factory(bankApiServiceProvider);
    }

    @Override
    public BankRemoteSource get() {
        return newInstance(this.bankApiServiceProvider.get());
    }

    /**
     * Static creation path shared with get(). The argument goes straight into the constructor.
     */
    public static BankRemoteSource newInstance(BankApiService bankApiService) {
        return new BankRemoteSource(bankApiService);
    }
}
