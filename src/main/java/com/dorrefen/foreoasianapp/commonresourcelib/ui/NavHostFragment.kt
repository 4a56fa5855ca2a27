/*
 * This fragment inflates the common nav host layout and serves cached view lookups by delegating
 * to a private AndroidExtensionsImpl. When its view is destroyed, it climbs its class hierarchy to
 * the class named NavHostFragment. It then reads that private field by reflection and invokes
 * onViewDestroy, so cached views are released together with the view. Each outcome of this cleanup
 * is only logged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class NavHostFragment : Fragment(), AndroidExtensions {
    /**
     * clearFindViewByIdCache looks this field up by its string name, so renaming it makes the
     * cleanup fail with only a log line.
     */
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's context and does not attach to the container, leaving that
        // to the fragment manager.
        return LayoutInflater.from(context).inflate(R.layout.common_fragment_nav_host, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing on each view destruction stops the cache from keeping views of a destroyed
        // layout while the fragment lives on.
        clearFindViewByIdCache()
    }

    // Releases the cached views held by the view-cache implementation via reflection
    private fun clearFindViewByIdCache() {
        try {
            // getDeclaredField sees only fields declared on the exact class, so for a subclass the
            // lookup first climbs to the class that declares the field.
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null) {
                val declaredField = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val impl = declaredField.get(this)
                val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(impl)
                Log.d("\u7f13\u5b58", javaClass.simpleName + " \u5df2\u6e05\u9664")
                return
            }
            // This is reached only when no class in the hierarchy is named NavHostFragment.
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25,\u627e\u4e0d\u5230androidExtensionsImpl")
        } catch (e: NoSuchFieldException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u627e\u4e0d\u5230\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u65e0\u6cd5\u8bbf\u95ee\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: " + e.message)
        }
    }

    /**
     * Matches by simple name only and returns null after passing Object. Example: for a subclass
     * Foo of this class, Foo fails the check and its superclass NavHostFragment is returned.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        return when {
            clazz == null -> null
            clazz.simpleName=="NavHostFragment"-> clazz
            else -> findBaseFragmentRecursive(clazz.superclass)
        }
    }

    override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        // All lookups through this fragment go through the one impl instance, so they share a
        // single cache.
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }
}
