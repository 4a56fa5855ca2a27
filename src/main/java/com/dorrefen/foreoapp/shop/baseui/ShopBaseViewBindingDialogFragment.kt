/*
 * Base dialog fragment that places a subclass's view binding inside a shared layout that also has
 * a full-screen Lottie loading overlay. onCreateView themes the inflater, inflates the shared
 * root, and asks onCreateViewBinding for the content, which it adds to the fragment_content
 * container. onDestroyView drops every view reference. The progress, dismiss and back-key handling
 * all use those references through safe calls, so they do nothing before the view is created or
 * after it is destroyed. showDialog and dismissDialog guard against a second show and against
 * dismissing a dialog that is not showing.
 */
package com.dorrefen.foreoapp.shop.baseui

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

abstract class ShopBaseViewBindingDialogFragment<VB : ViewBinding> :
    DialogFragment(),
    AndroidExtensions by AndroidExtensionsImpl() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    open var appTheme: ThemeStyle? = null

    /**
     * When appTheme is set, it alone decides, and the result is true only for FAQ. When appTheme
     * is null, the shop type configured in ShopConfig decides.
     */
    open fun isDark() = appTheme?.let {
        appTheme is ThemeStyle.FAQ
    } ?: (ShopConfig.shopType == ShopType.FAQShop)

    open fun getAppThemeResId(): Int {
        return appTheme?.let {
            when (appTheme) {
                is ThemeStyle.FAQ -> {
                    R.style.Theme_FAQAPP_Shop
                }
                else -> {
                    R.style.Theme_Dorrefen4YouLight_Shop
                }
            }
        } ?: ShopConfig.shopTheme
    }

    private var viewGroupFullLoading: ViewGroup? = null
    private var viewLottieAnimation: LottieAnimationView? = null

    open var handleBackPressedEnable = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through a clone of the inflater bound to this theme makes both the shared
        // layout and the subclass binding resolve their attributes from getAppThemeResId's theme.
        val contextThemeWrapper =
            ContextThemeWrapper(requireActivity(), getAppThemeResId())
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val rootView = localInflater.inflate(
            R.layout.shop_base_viewbinding_dialog_fragment, container, false
        )
        val fragmentContent = rootView.findViewById<LinearLayout>(R.id.fragment_content)
        _binding = onCreateViewBinding(localInflater, fragmentContent)
        fragmentContent.addView(binding.root)
        viewGroupFullLoading = rootView.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = rootView.findViewById(R.id.view_lottie_animation)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewGroupFullLoading = null
        viewLottieAnimation = null
    }

    abstract fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup? = null
    ): VB

    fun showProgress() {
        viewGroupFullLoading?.visibility = View.VISIBLE
        // Repeated calls leave an animation that is already running alone.
        if (viewLottieAnimation?.isAnimating == true) return
        viewLottieAnimation?.playAnimation()
    }

    fun hideProgress() {
        viewGroupFullLoading?.visibility = View.GONE
        viewLottieAnimation?.cancelAnimation()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // The back release is consumed even when handling is disabled, so the dialog's
                    // own back cancel does not run. Other key events fall through.
                    if (handleBackPressedEnable)
                        onBackPressed()

                    true
                } else {
                    false
                }
            }
        }
    }


    open fun showDialog(manager: FragmentManager?, tag: String? = null) {
        val showTag = tag ?: javaClass.simpleName
        // Returns without showing when there is no usable manager or the dialog is already
        // visible. A fragment already registered under the same tag also blocks a second add.
        if (manager == null || isShowing() || manager.isDestroyed)
            return
        val fragment = manager.findFragmentByTag(showTag)
        if (fragment == null)
            super.show(manager, showTag)
    }

    fun isShowing() = dialog?.isShowing ?: false


    open fun dismissDialog() {
        hideProgress()
        if (isShowing())
            dismissAllowingStateLoss()
    }


    /**
     * A null lookup result is turned into an empty string.
     */
    fun getTextByKey(textKey: String?, defaultText: String? = null): String {
        return AppResourcePhilologyUtils
            .getTextByKey(textKey, defaultText).orEmpty()
    }

    /**
     * Can be overridden by subclasses; dismisses the dialog by default.
     */
    open fun onBackPressed() {
        dismissDialog()
    }


}
