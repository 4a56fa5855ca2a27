// Stand-in for the kace runtime (com.kanyun.kace:kace-runtime, not served here): the per-owner view
// cache that the synthetic view accessors under kotlinx/android/synthetic read through.
package com.kanyun.kace

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface AndroidExtensionsBase {
    fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T
}

interface AndroidExtensions : AndroidExtensionsBase

class AndroidExtensionsImpl : AndroidExtensions {
    private val cache = HashMap<Int, View>()
    private var observed: LifecycleOwner? = null

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        cache[id]?.let { return viewClass.cast(it) }
        val view: View? = when (owner) {
            is Activity -> owner.findViewById(id)
            is Fragment -> owner.view?.findViewById<View>(id)?.also { observeViewOf(owner) }
            is Dialog -> owner.findViewById(id)
            is View -> owner.findViewById(id)
            else -> null
        }
        if (view != null) cache[id] = view
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    private fun observeViewOf(fragment: Fragment) {
        val viewOwner = fragment.viewLifecycleOwner
        if (observed === viewOwner) return
        observed = viewOwner
        viewOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = onViewDestroy()
        })
    }

    private fun onViewDestroy() {
        cache.clear()
        observed = null
    }
}

object KaceViewUtils {
    @JvmStatic
    fun <T : View?> findViewById(view: View, id: Int, viewClass: Class<T>): T = view.findViewById(id, viewClass)
}

@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findViewById(id: Int, viewClass: Class<T>): T = findViewById<View>(id) as T
