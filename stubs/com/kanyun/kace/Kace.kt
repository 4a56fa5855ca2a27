// Stand-in for the kace runtime (not served): the lookups that the synthetic view accessors call.
package com.kanyun.kace

import android.view.View

inline fun <reified T : View?> AndroidExtensionsBase.findViewByIdCached(owner: AndroidExtensionsBase, id: Int): T =
    findViewByIdCached(owner, id, T::class.java as Class<View>) as T

object KaceViewUtils {
    @JvmStatic
    @JvmName("findViewByIdUnder")
fun <T : View?> findViewById(view: View, id: Int, viewClass: Class<T>): T = view.findViewById(id, viewClass)

    inline fun <reified T : View?> findViewById(view: View, id: Int): T = findViewById(view, id, T::class.java)
}

@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findViewById(id: Int, viewClass: Class<T>): T = findViewById<View>(id) as T

@JvmName("findViewByIdUnder")
fun <T : View?> findViewById(view: View, id: Int, viewClass: Class<T>): T = view.findViewById(id, viewClass)
