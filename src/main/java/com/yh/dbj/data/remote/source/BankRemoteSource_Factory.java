/*
 * Builds BankRemoteSource objects for Dagger. Each get() call fetches a BankApiService from the
 * provider and constructs a new source around it through newInstance.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.BankApiService;

public final class BankRemoteSource_Factory implements Factory<BankRemoteSource> {
    private final Provider<BankApiService> bankApiServiceProvider;

    public BankRemoteSource_Factory(Provider<BankApiService> bankApiServiceProvider) {
        this.bankApiServiceProvider = bankApiServiceProvider;
    }

    public static BankRemoteSource_Factory create(Provider<BankApiService> bankApiServiceProvider) {
        return new BankRemoteSource_Factory(bankApiServiceProvider);
    }

    @Override
    public BankRemoteSource get() {
        return newInstance(this.bankApiServiceProvider.get());
    }

    /**
     * Static, so a source can be built from a BankApiService that is already resolved, with no
     * provider involved.
     */
    public static BankRemoteSource newInstance(BankApiService bankApiService) {
        return new BankRemoteSource(bankApiService);
    }
}
