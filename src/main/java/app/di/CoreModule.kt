package app.di

/**
 * 核心协程资源模块
 */
object CoreModule {
    /**
     * 提供协程调度器
     */
    fun provideCoreResource(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
