/*
 * Shows a full-screen, transparent loading dialog that plays a Lottie animation while its view
 * exists. The companion builds an instance with the back-key flag and shows it through the base
 * class's showDialog. onStart restyles the dialog window each time the dialog starts.
 * onViewCreated starts the animation and onDestroyView cancels it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.databinding.AppresourceLoadingDialogFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars

/**
 * 加载中
 */
class AppresourceLoadingDialogFragment(
    /**
     * 是否支持返回键
     */
    override var handleBackPressedEnable: Boolean = true
) : AppResourceBaseViewBindingDialogFragment<AppresourceLoadingDialogFragmentBinding>() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 全屏显示
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Dark theme gets a stronger dim than light theme: 0.8 against 0.75.
            attributes?.apply {
                // 背景变暗程度
                dimAmount = if (isDarkTheme()) 0.8f else 0.75f
                windowAnimations = R.style.AppResourceDialogAlphaAnimator
            }
            // Assigning the attributes back to the window is what applies the changed dim and
            // animation style; editing the returned object alone does not push them to the window.
            attributes = attributes

            setGravity(Gravity.CENTER)
            // 设置背景透明
            setBackgroundDrawableResource(android.R.color.transparent)

            // The system bars are made transparent so the dim covers the whole screen; light bars
            // are requested only outside dark theme.
            StatusBarUtils.setTextDark(this, true)
            immersive()
            systemBars().color(Color.TRANSPARENT)
            systemBars().light(!isDarkTheme())
        }

        // This is set on every start, so it overrides any earlier change to cancelability made
        // before the dialog started.
        isCancelable = true
    }

    override fun onCreateViewBinding(inflater: LayoutInflater,
                                     parent: ViewGroup?
    ): AppresourceLoadingDialogFragmentBinding {
        return AppresourceLoadingDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is restored here and set to GONE in onDestroyView, so a recreated view shows
        // and plays the animation again.
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.lottieAnimationView.visibility = View.GONE
        binding.lottieAnimationView.cancelAnimation()
    }

    companion object {
        fun newInstance(supportBackPressed: Boolean = true): AppresourceLoadingDialogFragment {
            return AppresourceLoadingDialogFragment(supportBackPressed)
        }

        /**
         * 显示
         */
        fun show(manager: FragmentManager, supportBackPressed: Boolean = true): AppresourceLoadingDialogFragment {
            // apply returns the fragment itself, so the caller keeps a reference it can later
            // dismiss.
            return newInstance(supportBackPressed).apply {
                showDialog(manager)
            }
        }
    }
}
