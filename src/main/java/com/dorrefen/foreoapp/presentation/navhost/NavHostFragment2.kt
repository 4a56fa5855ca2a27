/*
 * An otherwise empty fragment that inflates fragment_nav_host2 and hands kace's cached view
 * lookups to its own AndroidExtensionsImpl. When its view is destroyed, it clears that cache by
 * reflection. It walks up the class chain to the class named NavHostFragment2, reads the
 * $$androidExtensionsImpl field there and invokes onViewDestroy. Every failure is logged and
 * swallowed, so destroying the view never throws from here.
 */
package com.dorrefen.foreoapp.presentation.navhost

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class NavHostFragment2 : Fragment(), AndroidExtensions {
    /**
     * This name must match the string passed to getDeclaredField below; renaming it makes cache
     * clearing log a missing-field failure.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_nav_host2, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * 通过反射清除 kace 的 View 缓存
     */
    private fun clearFindViewByIdCache() {
        try {
            // Starts from the runtime class so subclasses still reach NavHostFragment2.
            // getDeclaredField only sees fields declared on that exact class.
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null) {
                val field = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                field.isAccessible = true
                val impl = field.get(this)
                // setAccessible lets onViewDestroy be invoked regardless of its declared
                // visibility.
                val method = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                method.isAccessible = true
                method.invoke(impl)
                Log.d("缓存", "${javaClass.simpleName} 已清除")
            } else {
                Log.d("缓存", "清除失败,找不到androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("缓存", "清除失败: 找不到字段 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("缓存", "清除失败: 无法访问字段 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("缓存", "清除失败: ${e.message}")
        }
    }

    /**
     * Matches by simple name only, following superclasses until one matches or the chain ends in
     * null.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        if (clazz == null) {
            return null
        }
        if (clazz.simpleName == "NavHostFragment2") {
            return clazz
        }
        return findBaseFragmentRecursive(clazz.superclass)
    }

    /**
     * kace routes view lookups here, so the cache lives in the same impl that
     * clearFindViewByIdCache empties.
     */
    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>,
    ) = `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
}
