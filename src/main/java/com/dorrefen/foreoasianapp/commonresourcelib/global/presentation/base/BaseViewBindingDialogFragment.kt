/*
 * Provides an edge-to-edge dialog fragment base whose content view is the root of a view binding
 * built by the subclass. onCreate picks the dialog theme from getThemeResId. onCreateView stores
 * the binding and passes its root to applyWindowInsets, and onDestroyView clears it, so binding
 * may only be read between those two calls. showDialog and dismissDialog check isShowing before
 * acting, while getTextByKey and setFakeStatusBarPadding read from the philology repository and
 * the status bar height.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.dorrefen.foreoasianapp.appresourcelib.base.ApplyEdgeToEdge
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

abstract class BaseViewBindingDialogFragment<VB : ViewBinding> : DialogFragment(),
    ApplyEdgeToEdge,
    AndroidExtensions by AndroidExtensionsImpl() {

    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding!!

    /**
     * True from onCreateView storing a binding until onDestroyView clears it.
     */
    fun isViewCreated(): Boolean {
        return _binding != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeResId = getThemeResId()
        // A theme id of -1 keeps the default dialog style
        if (themeResId == null || themeResId != -1) {
            // With null, the library default CommonLibConfig.dialogThemeResId is used; any other
            // id except -1 is passed to setStyle as given.
            setStyle(STYLE_NORMAL, themeResId ?: CommonLibConfig.dialogThemeResId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = onCreateViewBinding(inflater, container)
        val view = _binding?.root
        applyWindowInsets(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun showDialog(manager: FragmentManager, tag: String? = null) {
        val tagStr = tag ?: this.javaClass.simpleName
        if (!isShowing && !manager.isDestroyed) {
            if (manager.findFragmentByTag(tagStr) == null) {
                super.showNow(manager, tagStr)
            }
        }
    }

    val isShowing
        get() = dialog?.isShowing ?: false

    open fun dismissDialog() {
        // Uses dismissAllowingStateLoss so that dismissing after the host state is saved does not
        // throw; does nothing if the dialog is absent or hidden.
        if (isShowing) dismissAllowingStateLoss()
    }

    fun getTextByKey(key: String? = null): String? {
        // Null or blank keys give null. A missing repository or missing entry gives the key
        // itself, so an unknown key "title" returns "title".
        if (key.isNullOrBlank()) return null
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(key)?.toString() ?: key
    }

    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup? = null
    ): VB

    open fun getThemeResId(): Int? {
        return null
    }

    /**
     * true sets the top padding to the status bar height, and false zeroes all padding. Nothing
     * happens without a context, and binding throws outside the view lifetime.
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        if (isShowFakeStatusBar) {
            context?.let {
                val statusBarHeight = it.getStatusBarHeight()
                binding.run {
                    root.apply {
                        setPadding(
                            0,
                            statusBarHeight,
                            0,
                            0
                        )
                    }
                }
            }
        } else {
            context?.let {
                val statusBarHeight = it.getStatusBarHeight()
                binding.run {
                    root.apply {
                        setPadding(0, 0, 0, 0)
                    }
                }

            }
        }
    }

}
