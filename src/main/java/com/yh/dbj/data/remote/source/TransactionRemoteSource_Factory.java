/*
 * Builds TransactionRemoteSource objects through Dagger from one TransactionApiService provider.
 * The constructor or create() stores the provider, and each get() call takes a service from it and
 * passes it through newInstance to the TransactionRemoteSource constructor, so each call produces
 * a new source.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.TransactionApiService;

public final class TransactionRemoteSource_Factory implements Factory<TransactionRemoteSource> {
  private final Provider<TransactionApiService> transactionApiServiceProvider;

  public TransactionRemoteSource_Factory(
      Provider<TransactionApiService> transactionApiServiceProvider) {
    this.transactionApiServiceProvider = transactionApiServiceProvider;
  }

  @Override
  public TransactionRemoteSource get() {
    return newInstance(transactionApiServiceProvider.get());
  }

  public static TransactionRemoteSource_Factory create(
      Provider<TransactionApiService> transactionApiServiceProvider) {
    return new TransactionRemoteSource_Factory(transactionApiServiceProvider);
  }

  public static TransactionRemoteSource newInstance(TransactionApiService transactionApiService) {
    return new TransactionRemoteSource(transactionApiService);
  }
}
