package com.yh.dbj.data.remote.source;

import bc.a_2;

import com.yh.dbj.bean.BaseSetting;

import app.common.PreferenceStore;

import lf.h0_2;

/**
 * Factory with four dependencies. The constructor and create take them in a different order from
 * the field declarations, so the provider order must stay in step with the constructor of
 * ChatroomStreamsRemoteSource.
 */
public final class ChatroomStreamsRemoteSource_Factory implements a_2<ChatroomStreamsRemoteSource> {
    private final a_2<BaseSetting> baseSettingProvider;
    private final a_2<dh.a_2> converterFactoryProvider;
    private final a_2<h0_2> ioDispatcherProvider;
    private final a_2<PreferenceStore> sharedPreferencesManagerProvider;

    public ChatroomStreamsRemoteSource_Factory(a_2<dh.a_2> converterFactoryProvider, a_2<BaseSetting> baseSettingProvider, a_2<h0_2> ioDispatcherProvider, a_2<PreferenceStore> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    public static ChatroomStreamsRemoteSource_Factory create(a_2<dh.a_2> converterFactoryProvider, a_2<BaseSetting> baseSettingProvider, a_2<h0_2> ioDispatcherProvider, a_2<PreferenceStore> sharedPreferencesManagerProvider) {
        return new ChatroomStreamsRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, ioDispatcherProvider, sharedPreferencesManagerProvider);
    }

    @Override
    public ChatroomStreamsRemoteSource get() {
        // All four providers are read on every call, and the values are passed in constructor
        // order: converter factory, base setting, dispatcher, preference store.
        return newInstance(this.converterFactoryProvider.get(), this.baseSettingProvider.get(), this.ioDispatcherProvider.get(), this.sharedPreferencesManagerProvider.get());
    }

    /**
     * Argument order must match ChatroomStreamsRemoteSource's constructor. Swapping two parameters
     * of the same type would not be caught by the compiler.
     */
    public static ChatroomStreamsRemoteSource newInstance(dh.a_2 converterFactory, BaseSetting baseSetting, h0_2 ioDispatcher, PreferenceStore preferenceStore) {
        return new ChatroomStreamsRemoteSource(converterFactory, baseSetting, ioDispatcher, preferenceStore);
    }
}
