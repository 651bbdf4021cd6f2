package com.yh.dbj.data.remote.source;

import inject.FactoryMarker;

import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService;

import app.common.PreferenceStore;

/**
 * Builds a ShareOrderListDataSource. Besides its services, it takes a per-use integer and a string
 * code from providers.
 */
public final class ShareOrderListDataSource_Factory implements FactoryMarker<ShareOrderListDataSource> {
  private final FactoryMarker<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider;

  private final FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider;

  /**
   * The provider is boxed, but newInstance takes an int. A null from this provider would throw a
   * NullPointerException when it is unboxed.
   */
  private final FactoryMarker<Integer> sourceFromProvider;

  private final FactoryMarker<String> chatroomCodeProvider;

  public ShareOrderListDataSource_Factory(
      FactoryMarker<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider,
      FactoryMarker<Integer> sourceFromProvider,
      FactoryMarker<String> chatroomCodeProvider) {
    this.chatroomStreamsApiServiceProvider = chatroomStreamsApiServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sourceFromProvider = sourceFromProvider;
    this.chatroomCodeProvider = chatroomCodeProvider;
  }

  @Override
  public ShareOrderListDataSource get() {
    // All four providers are resolved on each call, so the integer and the code can differ from
    // one instance to the next.
    return newInstance(chatroomStreamsApiServiceProvider.get(), sharedPreferencesManagerProvider.get(), sourceFromProvider.get(), chatroomCodeProvider.get());
  }

  public static ShareOrderListDataSource_Factory create(
      FactoryMarker<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      FactoryMarker<PreferenceStore> sharedPreferencesManagerProvider,
      FactoryMarker<Integer> sourceFromProvider,
      FactoryMarker<String> chatroomCodeProvider) {
    return new ShareOrderListDataSource_Factory(chatroomStreamsApiServiceProvider, sharedPreferencesManagerProvider, sourceFromProvider, chatroomCodeProvider);
  }

  /**
   * Direct construction. sourceFrom is a primitive int here, so null cannot be passed, while
   * chatroomCode is passed through as it is.
   */
  public static ShareOrderListDataSource newInstance(
      ChatroomStreamsApiService chatroomStreamsApiService,
      PreferenceStore sharedPreferencesManager, int sourceFrom, String chatroomCode) {
    return new ShareOrderListDataSource(chatroomStreamsApiService, sharedPreferencesManager, sourceFrom, chatroomCode);
  }
}
