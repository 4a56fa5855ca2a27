/*
 * Holds the current product detail configuration and starts the one-time background update of
 * every template through a lazily built store. initialize launches at most one coroutine on the IO
 * dispatcher, which builds the store and then updates each template in turn.
 */
package com.dorrefen.foreoapp.shop.product.details.webresource

import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ProductDetailResources {
    /**
     * Declared first because Configuration's defaults read the two fields below;
     * readProductDetailConfiguration passes both arguments explicitly, so no defaults are read
     * while these are unset.
     */
    private val defaults = readProductDetailConfiguration(
        """
        {
          "enabled": true,
          "templates": {
            "product_detail": {
              "css": {"url": "https://images.example/productsTemplate/css_template.css"}
            },
            "product_detail_food": {
              "css": {"url": "https://images.example/food/food.min.css"},
              "scripts": [{"name": "food.js", "url": "https://assets.example/food/food.js"}]
            }
          }
        }
        """.trimIndent()
    )

    val defaultEnabled = defaults.enabled
    val defaultTemplates = defaults.templates

    @Volatile
    var configuration = Configuration()

    private val startupStarted = AtomicBoolean(false)
    private val startupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    @Volatile
    private var resourceStore: ProductDetailResourceStore? = null

    fun initialize(context: Context) {
        try {
            val currentConfiguration = configuration
            // The early return on get avoids copying the templates when already started;
            // compareAndSet below still allows just one launch if two threads get past it.
            if (!currentConfiguration.enabled || startupStarted.get()) return

            val appContext = context.applicationContext ?: context
            val templates = currentConfiguration.templates.values.map { it.snapshot() }
            if (startupStarted.compareAndSet(false, true)) {
                startupScope.launch {
                    val store = store(appContext) ?: return@launch
                    templates.forEach { store.updateAtStartup(it) }
                }
            }
        } catch (e: Exception) {
            Log.w("ProductDetailResources", "启动资源更新初始化失败，使用包内资源", e)
        }
    }

    /**
     * Double-checked with the volatile field, so one store is built; a failed build returns null
     * and is tried again next call.
     */
    internal fun store(context: Context): ProductDetailResourceStore? {
        resourceStore?.let { return it }
        return synchronized(this) {
            resourceStore ?: try {
                ProductDetailResourceStore.create(context.applicationContext ?: context)
                    .also { resourceStore = it }
            } catch (e: Exception) {
                Log.w("ProductDetailResources", "资源仓库创建失败，使用包内资源", e)
                null
            }
        }
    }

    data class Configuration(
        val enabled: Boolean = defaultEnabled,
        val templates: Map<String, ProductDetailTemplate> = defaultTemplates,
    ) {
        init {
            // Each map key must equal its template's name, or construction throws
            // IllegalArgumentException.
            require(templates.all { (name, template) -> name == template.name })
        }
    }
}
