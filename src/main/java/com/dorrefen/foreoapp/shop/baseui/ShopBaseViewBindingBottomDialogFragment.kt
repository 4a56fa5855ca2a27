/*
 * A bottom sheet whose view binding exists only between onCreateView and onDestroyView. The theme
 * comes from appTheme, or from ShopConfig when appTheme is null. getAppThemeResId supplies the
 * theme for the inflater that onCreateView hands to the subclass's onCreateViewBinding. showDialog
 * and dismissDialog only act when the dialog's showing state allows it.
 */
package com.dorrefen.foreoapp.shop.baseui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom-sheet form of ShopBaseViewBindingDialogFragment: the binding is inflated in the
 * shop theme of appTheme.
 */
abstract class ShopBaseViewBindingBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    open var appTheme: ThemeStyle? = null

    /**
     * With appTheme set, dark means it is ThemeStyle.FAQ; with appTheme null, the shop type
     * decides, and FAQShop means dark.
     */
    open fun isDark() = appTheme?.let {
        appTheme is ThemeStyle.FAQ
    } ?: (ShopConfig.shopType == ShopType.FAQShop)

    open fun getAppThemeResId(): Int {
        return appTheme?.let {
            when (appTheme) {
                is ThemeStyle.FAQ -> R.style.Theme_FAQAPP_Shop
                else -> R.style.Theme_Dorrefen4YouLight_Shop
            }
        } ?: ShopConfig.shopTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater over a ContextThemeWrapper makes the binding's views resolve their
        // attributes from the shop theme.
        val localInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), getAppThemeResId()))
        _binding = onCreateViewBinding(localInflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding once the view is destroyed stops the fragment from keeping the old
        // view tree.
        _binding = null
    }

    abstract fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup? = null): VB

    open fun showDialog(manager: FragmentManager?, tag: String? = null) {
        val showTag = tag ?: javaClass.simpleName
        // Does nothing with no manager, a dialog already showing, or a destroyed manager. After
        // that, a fragment already under the tag blocks a second show; the tag defaults to the
        // class's simple name.
        if (manager == null || isShowing() || manager.isDestroyed) return
        if (manager.findFragmentByTag(showTag) == null) super.show(manager, showTag)
    }

    fun isShowing() = dialog?.isShowing ?: false

    open fun dismissDialog() {
        // dismissAllowingStateLoss lets this run even after the host's state has been saved.
        if (isShowing()) dismissAllowingStateLoss()
    }
}
