/*
 * Inflates a toolbar layout into itself and offers setters for the back button, title and two
 * right-hand buttons. Each setter looks up its child by id and applies only the arguments that are
 * not null, so images, tints, text and listeners from earlier calls stay in place when omitted.
 * Visibility is the exception: every setter passes isShow, which defaults to true, to setVisible.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class CommonToolbar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    init {
        // Attaching to this FrameLayout makes the inflated views its children, which the
        // findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.common_toolbar, this, true)
    }

    fun setLeftBtn(
        @DrawableRes drawableRes: Int? = null,
        @ColorRes colorRes: Int? = null,
        clickCallback: ((View) -> Unit)? = null,
        isShow: Boolean = true,
    ) {
        drawableRes?.let { findViewById<ImageView>(R.id.iv_back).setImageResource(it) }
        // The color resource is resolved without a theme and applied as a color filter that tints
        // the icon.
        colorRes?.let { findViewById<ImageView>(R.id.iv_back).setColorFilter(resources.getColor(it, null)) }
        clickCallback?.let { findViewById<ImageView>(R.id.iv_back).setOnClickListener(it) }
        findViewById<ImageView>(R.id.iv_back).setVisible(isShow)
    }

    fun setTitleText(
        text: String? = null,
        @ColorRes textColorRes: Int? = null,
        isShow: Boolean = true,
    ) {
        text?.let { findViewById<TextView>(R.id.tv_title).setText(it) }
        textColorRes?.let { findViewById<TextView>(R.id.tv_title).setTextColor(resources.getColor(it, null)) }
        findViewById<TextView>(R.id.tv_title).setVisible(isShow)
    }

    fun setRightOneBtn(
        @DrawableRes drawableRes: Int? = null,
        @ColorRes colorRes: Int? = null,
        clickCallback: ((View) -> Unit)? = null,
        isShow: Boolean = true,
    ) {
        drawableRes?.let { findViewById<ImageView>(R.id.iv_right_one).setImageResource(it) }
        colorRes?.let { findViewById<ImageView>(R.id.iv_right_one).setColorFilter(resources.getColor(it, null)) }
        clickCallback?.let { findViewById<ImageView>(R.id.iv_right_one).setOnClickListener(it) }
        findViewById<ImageView>(R.id.iv_right_one).setVisible(isShow)
    }

    fun setRightTwoBtn(
        @DrawableRes drawableRes: Int? = null,
        @ColorRes colorRes: Int? = null,
        clickCallback: ((View) -> Unit)? = null,
        isShow: Boolean = true,
    ) {
        // Setting a drawable makes the button visible, but the isShow call at the end runs
        // afterwards and decides the final visibility.
        drawableRes?.let {
            findViewById<ImageView>(R.id.iv_right_two).setImageResource(it)
            findViewById<ImageView>(R.id.iv_right_two).setVisible(true)
        }
        colorRes?.let { findViewById<ImageView>(R.id.iv_right_two).setColorFilter(resources.getColor(it, null)) }
        clickCallback?.let { findViewById<ImageView>(R.id.iv_right_two).setOnClickListener(it) }
        findViewById<ImageView>(R.id.iv_right_two).setVisible(isShow)
    }
}
