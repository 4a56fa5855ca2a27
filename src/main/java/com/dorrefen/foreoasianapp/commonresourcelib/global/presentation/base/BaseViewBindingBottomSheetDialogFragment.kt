/*
 * Provides a bottom sheet dialog base whose content view is the root of a view binding built by
 * the subclass in onCreateViewBinding, which onCreateView calls. The binding is held in a nullable
 * field and read through binding, which throws until onCreateView has stored it. showDialog and
 * dismissDialog both check isShowing before acting. getTextByKey passes text lookups on to
 * AppResourcePhilologyUtils.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

abstract class BaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    AndroidExtensions by AndroidExtensionsImpl() {

    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding!!

    fun isViewCreated(): Boolean {
        return _binding != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = onCreateViewBinding(inflater, container)
        return _binding?.root
    }

    open fun showDialog(manager: FragmentManager, tag: String? = null) {
        // Without a tag, the class simple name serves as the tag. Two instances of one subclass
        // therefore share a tag, and the findFragmentByTag check lets only one of them be shown at
        // a time.
        val tagStr = tag ?: this.javaClass.simpleName
        if (!isShowing && !manager.isDestroyed) {
            if (manager.findFragmentByTag(tagStr) == null) {
                super.showNow(manager, tagStr)
            }
        }
    }

    val isShowing get() = dialog?.isShowing ?: false

    open fun dismissDialog() {
        if (isShowing) dismissAllowingStateLoss()
    }

    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup? = null
    ): VB

    open fun getThemeResId(): Int? {
        return null
    }

    fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }

}
