/*
 * Builds ShareOrderListDataSource objects through Dagger from four providers: a
 * ChatroomStreamsApiService, a SharedPreferencesManager, an Integer sourceFrom value and a String
 * chatroomCode. The constructor or create() stores the providers. Each get() call reads all four,
 * in that order, and passes them through newInstance to the ShareOrderListDataSource constructor,
 * creating a new data source every time.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService;

import app.common.SharedPreferencesManager;

public final class ShareOrderListDataSource_Factory implements Factory<ShareOrderListDataSource> {
  private final Provider<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Provider needs a reference type, so this holds a boxed Integer even though newInstance and the
   * ShareOrderListDataSource constructor take a primitive int.
   */
  private final Provider<Integer> sourceFromProvider;

  private final Provider<String> chatroomCodeProvider;

  public ShareOrderListDataSource_Factory(
      Provider<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Integer> sourceFromProvider,
      Provider<String> chatroomCodeProvider) {
    this.chatroomStreamsApiServiceProvider = chatroomStreamsApiServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sourceFromProvider = sourceFromProvider;
    this.chatroomCodeProvider = chatroomCodeProvider;
  }

  @Override
  public ShareOrderListDataSource get() {
    // Passing sourceFromProvider.get() to the int parameter unboxes it, so a null from that
    // provider throws NullPointerException before chatroomCodeProvider is asked.
    return newInstance(chatroomStreamsApiServiceProvider.get(), sharedPreferencesManagerProvider.get(), sourceFromProvider.get(), chatroomCodeProvider.get());
  }

  public static ShareOrderListDataSource_Factory create(
      Provider<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Integer> sourceFromProvider,
      Provider<String> chatroomCodeProvider) {
    return new ShareOrderListDataSource_Factory(chatroomStreamsApiServiceProvider, sharedPreferencesManagerProvider, sourceFromProvider, chatroomCodeProvider);
  }

  /**
   * Builds a ShareOrderListDataSource directly, without providers. Because sourceFrom is a
   * primitive int here, callers cannot pass null for it.
   */
  public static ShareOrderListDataSource newInstance(
      ChatroomStreamsApiService chatroomStreamsApiService,
      SharedPreferencesManager sharedPreferencesManager, int sourceFrom, String chatroomCode) {
    return new ShareOrderListDataSource(chatroomStreamsApiService, sharedPreferencesManager, sourceFrom, chatroomCode);
  }
}
