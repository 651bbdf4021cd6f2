package com.yh.dbj.data.remote.source;

import bc.a_2;

import com.yh.dbj.data.remote.api.service.general.AccountApiService;

/**
 * Builds a new AccountRemoteSource on every get(), using whatever service instance the provider
 * returns at that moment.
 */
public final class AccountRemoteSource_Factory implements a_2<AccountRemoteSource> {
    private final a_2<AccountApiService> accountApiServiceProvider;

    public AccountRemoteSource_Factory(a_2<AccountApiService> accountApiServiceProvider) {
        this.accountApiServiceProvider = accountApiServiceProvider;
    }

    public static AccountRemoteSource_Factory create(a_2<AccountApiService> accountApiServiceProvider) {
        return new AccountRemoteSource_Factory(accountApiServiceProvider);
    }

    @Override
    public AccountRemoteSource get() {
        return newInstance(this.accountApiServiceProvider.get());
    }

    /**
     * Direct creation path used by get(), and also callable without a provider.
     */
    public static AccountRemoteSource newInstance(AccountApiService api) {
        return new AccountRemoteSource(api);
    }
}
