/*
 * Shows a full-screen, bottom-anchored permission prompt whose image is hidden when imageResource
 * is null and whose title, description and two buttons are hidden when their text is null or
 * blank. onViewCreated fills the views and wires the clicks, then onStart sets up the window once
 * the dialog exists. Allow and cancel clicks run their own lambda and then dialogButtonClick, and
 * leave dismissal to the caller. Taps on the indicator or the empty area dismiss first and then
 * run outsideOfPopupClick.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar

class RequestPermissionsDialogFragment @JvmOverloads constructor(
    private val imageResource: Int? = null,
    private val title: String? = null,
    private val desc: String? = null,
    private val allowButtonText: String? = null,
    private val cancelButtonText: String? = null,
    private val allowButtonClick: () -> Unit = {},
    private val cancelButtonClick: () -> Unit = {},
    private val outsideOfPopupClick: () -> Unit = {},
    private val dialogButtonClick:  ((dialog: RequestPermissionsDialogFragment, clickedAllow: Boolean) -> Unit)? = null
) : BaseDialogFragment() {

    override fun initLayoutResId() = R.layout.request_permissions_dialog_dragment

    override fun getTheme() = AppResourceConfig.appResourceDialogStyle

    // Nothing is shown when the manager is already destroyed, so calling this late does nothing
    // instead of reaching show.
    fun show(manager: FragmentManager) {
        if (manager.isDestroyed.not()) {
            this.show(manager, "GlobalOfflineSettingsDialogFragment")
        }
    }

    // Returns false before the dialog is created and after it is gone.
    fun isShowing() = dialog?.isShowing ?: false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        initView()
        initListener()
    }

    private fun initView() {
        imageResource?.let {
            requireView().findViewById<AppCompatImageView>(R.id.ivPermissionsImg).setImageResource(it)
        }
        // The image view is visible only when imageResource is non-null, so a null value hides it
        // instead of leaving an empty image.
        requireView().findViewById<AppCompatImageView>(R.id.ivPermissionsImg)?.apply {
            setVisible(imageResource != null)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setVisible(!title.isNullOrBlank())
        requireView().findViewById<AppCompatTextView>(R.id.tvDesc).text = desc
        requireView().findViewById<AppCompatTextView>(R.id.tvDesc).setVisible(!desc.isNullOrBlank())
        requireView().findViewById<TextView>(R.id.tvYes).text = allowButtonText
        requireView().findViewById<TextView>(R.id.tvYes).setVisible(!allowButtonText.isNullOrBlank())
        requireView().findViewById<TextView>(R.id.tvNo).text = cancelButtonText
        requireView().findViewById<TextView>(R.id.tvNo).setVisible(!cancelButtonText.isNullOrBlank())
    }

    private fun initListener() {
        requireView().findViewById<View>(R.id.view_indicator).setSafeOnClickListener {
            dismissDialog()
            outsideOfPopupClick()
        }
        requireView().findViewById<View>(R.id.view_empty).setSafeOnClickListener {
            dismissDialog()
            outsideOfPopupClick()
        }
        // Neither button dismisses the dialog; the caller can close it through the instance passed
        // to dialogButtonClick.
        requireView().findViewById<TextView>(R.id.tvNo).setSafeOnClickListener {
            cancelButtonClick()
            dialogButtonClick?.invoke(this, false)
        }
        requireView().findViewById<TextView>(R.id.tvYes).setSafeOnClickListener {
            allowButtonClick()
            dialogButtonClick?.invoke(this, true)
        }
    }

    private fun initWindow() {
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.0f)
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.AppResourceDialogBottomAnimator)
            StatusBarUtils.setTextDark(this, true)
            // A dark theme passes false, and any other theme passes null.
            immersive(Color.TRANSPARENT, if (isDarkTheme()) false else null)
            // Light navigation bar styling is used only when the theme is not dark.
            navigationBar().light(!isDarkTheme())
        }
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // initWindow runs next and sets isCancelable back to true, so the dialog ends up
        // cancelable, while touches outside still don't cancel it.
        isCancelable = false
        initWindow()
    }


    // The isShowing check makes repeated calls after dismissal do nothing, and the state-loss
    // variant lets the dismissal run even after state has been saved.
    fun dismissDialog() {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }


    // setHandleBackPressedEnable(true) in onViewCreated routes back presses here, and this empty
    // body ignores them.
    override fun onBackPressed() {

    }

}
