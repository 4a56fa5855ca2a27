/*
 * Creates ViewModels from an injected map of ViewModel class to Provider, while from wraps a
 * single lambda as a factory instead.
 */
package com.dorrefen.foreoasianapp.appresourcelib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

// 泛型工厂类，需要用户指定我们需要的泛型数据
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    companion object {
        /**
         * modelClass is ignored and the cast is unchecked, so a wrong type only fails later, where
         * the result is used.
         */
        inline fun <T> from(crossinline creator: () -> T) = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                return creator() as V
            }
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 通过 HashMap 的泛型工厂模式，创建 ViewModel 的实例对象
        var viewModelProvider = creators[modelClass]
        // If there is no exact key, the first entry whose class is a subtype of modelClass is
        // used, and map order decides when several entries match.
        if (viewModelProvider == null) {
            // 在这里查找可实例化的类
            viewModelProvider = creators.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
        }
        if (viewModelProvider == null) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }
        // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
        return try {
            viewModelProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
