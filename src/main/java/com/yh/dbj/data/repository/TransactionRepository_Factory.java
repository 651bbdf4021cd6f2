/*
 * Provides TransactionRepository to Dagger. create or the constructor store the transaction
 * remote-source provider, and each get() resolves it and builds a new repository through
 * newInstance, since the factory caches nothing.
 */
package com.yh.dbj.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.source.TransactionRemoteSource;

/**
 * Factory that creates {@link TransactionRepository} from the provided remote source.
 */
@SuppressWarnings("unchecked")
public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<TransactionRemoteSource> transactionRemoteSourceProvider;

  public TransactionRepository_Factory(
      Provider<TransactionRemoteSource> transactionRemoteSourceProvider) {
    this.transactionRemoteSourceProvider = transactionRemoteSourceProvider;
  }

  public static TransactionRepository_Factory create(
      Provider<TransactionRemoteSource> transactionRemoteSourceProvider) {
    return new TransactionRepository_Factory(transactionRemoteSourceProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds the remote source can build the
   * repository exactly as get() does.
   */
  public static TransactionRepository newInstance(
      TransactionRemoteSource transactionRemoteSource) {
    return new TransactionRepository(transactionRemoteSource);
  }

  @Override
  public TransactionRepository get() {
    return newInstance(transactionRemoteSourceProvider.get());
  }
}
