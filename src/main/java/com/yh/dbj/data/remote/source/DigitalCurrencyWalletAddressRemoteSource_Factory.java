/*
 * Builds DigitalCurrencyWalletAddressRemoteSource objects for Dagger. get() resolves a
 * DigitalCurrencyWalletAddressApiService from the provider on each call and passes it to
 * newInstance, which constructs a new source, so this factory holds no instance of its own.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService;

public final class DigitalCurrencyWalletAddressRemoteSource_Factory implements Factory<DigitalCurrencyWalletAddressRemoteSource> {
    private final Provider<DigitalCurrencyWalletAddressApiService> digitalCurrencyWalletAddressApiServiceProvider;

    /**
     * Only the provider is kept; the service behind it is fetched again on every get() call.
     */
    public DigitalCurrencyWalletAddressRemoteSource_Factory(Provider<DigitalCurrencyWalletAddressApiService> digitalCurrencyWalletAddressApiServiceProvider) {
        this.digitalCurrencyWalletAddressApiServiceProvider = digitalCurrencyWalletAddressApiServiceProvider;
    }

    public static DigitalCurrencyWalletAddressRemoteSource_Factory create(Provider<DigitalCurrencyWalletAddressApiService> digitalCurrencyWalletAddressApiServiceProvider) {
        return new DigitalCurrencyWalletAddressRemoteSource_Factory(digitalCurrencyWalletAddressApiServiceProvider);
    }

    @Override
    public DigitalCurrencyWalletAddressRemoteSource get() {
        return newInstance(this.digitalCurrencyWalletAddressApiServiceProvider.get());
    }

    /**
     * Static, so a source can be built from a service that is already resolved, bypassing the
     * provider.
     */
    public static DigitalCurrencyWalletAddressRemoteSource newInstance(DigitalCurrencyWalletAddressApiService api) {
        return new DigitalCurrencyWalletAddressRemoteSource(api);
    }
}
