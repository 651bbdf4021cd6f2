/*
 * Builds ChatroomStreamsRemoteSource objects for Dagger from four providers: a Gson converter
 * factory, a BaseSetting, a coroutine dispatcher and a SharedPreferencesManager. Each get() call
 * resolves all four and passes them to newInstance, which constructs a new source. Nothing is
 * cached here, so repeated calls share objects only if the providers themselves return shared
 * ones.
 */
package com.yh.dbj.data.remote.source;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.yh.dbj.bean.BaseSetting;

import app.common.SharedPreferencesManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatroomStreamsRemoteSource_Factory implements Factory<ChatroomStreamsRemoteSource> {
    private final Provider<BaseSetting> baseSettingProvider;
    private final Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * The constructor takes the converter factory first, although the fields declare
     * baseSettingProvider first; each argument is stored by name, so only the parameter order
     * matters to callers.
     */
    public ChatroomStreamsRemoteSource_Factory(Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider, Provider<BaseSetting> baseSettingProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.converterFactoryProvider = converterFactoryProvider;
        this.baseSettingProvider = baseSettingProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    public static ChatroomStreamsRemoteSource_Factory create(Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider, Provider<BaseSetting> baseSettingProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new ChatroomStreamsRemoteSource_Factory(converterFactoryProvider, baseSettingProvider, ioDispatcherProvider, sharedPreferencesManagerProvider);
    }

    @Override
    public ChatroomStreamsRemoteSource get() {
        // The four providers are resolved in the order newInstance takes them: converter factory,
        // base setting, dispatcher, then preferences manager.
        return newInstance(this.converterFactoryProvider.get(), this.baseSettingProvider.get(), this.ioDispatcherProvider.get(), this.sharedPreferencesManagerProvider.get());
    }

    /**
     * The SharedPreferencesManager is passed on as preferenceStore; all four objects go to the
     * source exactly as the providers returned them.
     */
    public static ChatroomStreamsRemoteSource newInstance(retrofit2.converter.gson.GsonConverterFactory converterFactory, BaseSetting baseSetting, kotlinx.coroutines.CoroutineDispatcher ioDispatcher, SharedPreferencesManager preferenceStore) {
        return new ChatroomStreamsRemoteSource(converterFactory, baseSetting, ioDispatcher, preferenceStore);
    }
}
