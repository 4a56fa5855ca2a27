/*
 * Shows a "how to use coupon codes" dialog that the user must dismiss with one of its buttons. It
 * sizes itself to 90% of the screen width, recolors its views and loads an animated image based on
 * the shop type. It also logs an analytics event with the caller-supplied source when the dialog
 * appears. Views are found through the delegated cached lookup after onCreateView inflates the
 * layout, and onViewCreated wires the listeners before render applies the styling.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import android.widget.TextView

class CouponCodeHow2UseDialogFragment(
    private val source: String? = null
) : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Does nothing when the manager is destroyed, rather than committing a show transaction to it.
     */
    fun show(manager: FragmentManager) {
        if (!manager.isDestroyed) {
            show(manager, "CouponCodeHow2UseDialogFragment")
        }
    }

    private fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * Does nothing when there is no dialog or it is hidden. It uses dismissAllowingStateLoss, so a
     * click after the host has saved its state still closes the dialog instead of throwing.
     */
    fun close() {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The window settings go here because the dialog window exists by now. For example, a
     * 1080px-wide screen gives a 972px-wide dialog whose height wraps its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                (resources.displayMetrics.widthPixels * 0.9).toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            window.attributes = window.attributes?.apply {
                dimAmount = 0.6f
                windowAnimations = R.style.ShopDialogAlphaAnimation
            }
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches no longer dismiss the dialog, so only the close and
        // "got it" buttons end it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.shop_dialog_coupon_code_how2user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        render()
    }

    private fun setListener() {
        val ivClose = findViewByIdCached(this, R.id.close_button, AppCompatImageView::class.java)
        ivClose.setSafeOnClickListener {
            close()
        }
        val tvGotIt = findViewByIdCached(this, R.id.got_it_button, TextView::class.java)
        tvGotIt.setSafeOnClickListener {
            close()
        }
        // The listener is registered in onViewCreated, before DialogFragment.onStart shows the
        // dialog, so reportDisplay fires when it appears.
        dialog?.let {
            it.setOnShowListener { reportDisplay() }
        }
    }

    private fun render() {
        // FAQShop gets the dark palette and the FAQ image. Every other shop type falls through to
        // the light palette and the default image.
        when (ShopConfig.shopType) {
            ShopType.FAQShop -> {
                findViewByIdCached(this, R.id.dialog_layout, ConstraintLayout::class.java)?.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.black_202020))
                findViewByIdCached(this, R.id.tvTitle, TextView::class.java)?.setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.got_it_button, TextView::class.java)?.setTextColor(resources.getColor(R.color.color_f6efd5))
                findViewByIdCached(this, R.id.got_it_button, TextView::class.java)?.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.color_303030))
                loadImage(R.drawable.how_to_use_coupons_faq)
            }
            else -> {
                findViewByIdCached(this, R.id.dialog_layout, ConstraintLayout::class.java)?.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tvTitle, TextView::class.java)?.setTextColor(
                    resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_303F49)
                )
                findViewByIdCached(this, R.id.got_it_button, TextView::class.java)?.setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.got_it_button, TextView::class.java)?.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.color_323F49))
                loadImage(R.drawable.how_to_use_coupons)
            }
        }
    }

    /**
     * The same drawable serves as the placeholder and the GIF source, so a static frame is visible
     * while the animation decodes.
     */
    private fun loadImage(@DrawableRes res: Int) {
        Glide.with(findViewByIdCached(this, R.id.ivContent, AppCompatImageView::class.java))
            .asGif()
            .placeholder(res)
            .load(res)
            .into(findViewByIdCached(this, R.id.ivContent, AppCompatImageView::class.java))
    }

    /**
     * A null source is still put in the bundle under the "source" key.
     */
    private fun reportDisplay() {
        FbAnalyzeUtils.logEvent(
            "coupon_howToApply", bundleOf("source" to source)
        )
    }

}
