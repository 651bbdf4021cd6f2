/*
 * Builds AccountRemoteSource objects for Dagger. Each get() call resolves an AccountApiService
 * from the provider and wraps it in a new source through newInstance, and nothing is kept between
 * calls.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.AccountApiService;

public final class AccountRemoteSource_Factory implements Factory<AccountRemoteSource> {
    private final Provider<AccountApiService> accountApiServiceProvider;

    public AccountRemoteSource_Factory(Provider<AccountApiService> accountApiServiceProvider) {
        this.accountApiServiceProvider = accountApiServiceProvider;
    }

    /**
     * Static entry point equal to the constructor; the provider stays unresolved until get() runs.
     */
    public static AccountRemoteSource_Factory create(Provider<AccountApiService> accountApiServiceProvider) {
        return new AccountRemoteSource_Factory(accountApiServiceProvider);
    }

    @Override
    public AccountRemoteSource get() {
        return newInstance(this.accountApiServiceProvider.get());
    }

    public static AccountRemoteSource newInstance(AccountApiService api) {
        return new AccountRemoteSource(api);
    }
}
