/*
 * Keeps one global handler through which the blog code gets its application, user details, UI
 * strings, group version and navigation actions. setBlogHelperHandler must run before any property
 * here is read or openLoginActivity is called, since both go through the lateinit handle. The lazy
 * properties store the handler's values on first read, so replacing the handler later leaves them
 * unchanged.
 */
package com.dorrefen.foreoapp.blog.bean

import android.app.Application
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.base.BlogBaseFragment

object BlogConfig {

    interface BlogUserProvider {
        fun uuid(): String?
        fun token(): String?
        fun mail(): String?
        fun firstName(): String?
        fun lastName(): String?
        fun phone(): String?
        fun name(): String?
        fun photo(): String?
    }

    interface BlogUIStringProvider {
        fun getText(key: String): String
        val currentLanguageCode: String
    }

    interface BlogHelperHandler {
        val blogType: BlogType
        fun getApplicationContext(): Application
        fun openLoginActivity(blogBaseFragment: BlogBaseFragment, source: String?)
        fun switchTab(fragment: Fragment, tabIndex: Int)
        fun webPager(fragment: Fragment, content: String)
        val groupVersion: String
        val blogUserProvider: BlogUserProvider
        val blogUIStringProvider: BlogUIStringProvider
    }

    /**
     * Evaluated once; later handler changes never alter this value.
     */
    val BLOG_TYPE: BlogType by lazy { handle.blogType }

    /**
     * Returns the cached BLOG_TYPE without querying the handler again.
     */
    val blogType: BlogType get() = BLOG_TYPE

    val application: Application by lazy { handle.getApplicationContext() }

    val groupVersion: String by lazy { handle.groupVersion }

    val blogUserProvider: BlogUserProvider by lazy { handle.blogUserProvider }

    val blogUIStringProvider: BlogUIStringProvider by lazy { handle.blogUIStringProvider }

    /**
     * Reading it before setBlogHelperHandler throws UninitializedPropertyAccessException.
     */
    lateinit var handle: BlogHelperHandler

    fun openLoginActivity(blogBaseFragment: BlogBaseFragment, source: String?) {
        handle.openLoginActivity(blogBaseFragment, source)
    }

    /**
     * Sets the handler that supplies the blog's dependencies.
     */
    fun setBlogHelperHandler(handle: BlogHelperHandler) {
        this.handle = handle

    }

}
