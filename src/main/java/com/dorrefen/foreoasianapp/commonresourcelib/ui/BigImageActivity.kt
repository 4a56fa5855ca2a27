/*
 * Shows one image full-screen under a toolbar and is opened from a fragment for a result. start
 * packs the URL, title, black-mode flag and delete-button flag into the intent. onCreate reads
 * them back through initData, closes at once if the URL is empty, and otherwise lets setView color
 * the screen, load the image with Glide and wire the buttons. The caller gets RESULT_OK from the
 * delete icon or RESULT_CANCELED from back, under REQUEST_CODE. finish is overridden so every exit
 * plays the reverse slide.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.BarUtils
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.common_activity_big_image.*
import kotlinx.android.synthetic.main.common_activity_big_image.view.*
import kotlinx.android.synthetic.main.common_toolbar.view.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class BigImageActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        const val EXTRA_KEY_IMAGE_URL = "EXTRA_KEY_IMAGE_URL"
        const val EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE"
        const val EXTRA_KEY_BLACK_MODE = "EXTRA_KEY_BLACK_MODE"
        const val EXTRA_KEY_SHOW_DELETE_BUTTON = "EXTRA_KEY_SHOW_DELETE_BUTTON"
        /**
         * The calling fragment must match this code in onActivityResult to tell this screen's
         * result from others.
         */
        const val REQUEST_CODE = 272
        @JvmStatic
        fun start(
            fragment: Fragment,
            imageUrl: String,
            title: String?,
            blackMode: Boolean? = false,
            showDeleteButton: Boolean? = true
        ) {
            val intent = Intent(fragment.context, BigImageActivity::class.java).apply {
                putExtra(EXTRA_KEY_IMAGE_URL, imageUrl)
                putExtra(EXTRA_KEY_TITLE, title)
                putExtra(EXTRA_KEY_BLACK_MODE, blackMode)
                putExtra(EXTRA_KEY_SHOW_DELETE_BUTTON, showDeleteButton)
            }
            fragment.startActivityForResult(intent, REQUEST_CODE)
            // This runs after startActivityForResult so the slide replaces the default opening
            // transition. If the fragment has no activity, only the animation is skipped.
            fragment.activity?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    private var blackMode = false
    private var imageUrl: String? = null
    private var title: String? = null
    private var showDeleteButton: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(if (CommonLibConfig.isGlobalType()) R.style.Global_Theme_Dorrefen4YouLight else R.style.Global_Theme_FAQ)
        setContentView(R.layout.common_activity_big_image)
        initData()
        // A missing or empty URL finishes without calling setResult, so the caller sees the
        // default RESULT_CANCELED. Returning here keeps setView from touching the views.
        if (TextUtils.isEmpty(imageUrl)) {
            finish()
            return
        }
        setView()
    }

    private fun initData() {
        imageUrl = intent?.getStringExtra(EXTRA_KEY_IMAGE_URL)
        title = intent?.getStringExtra(EXTRA_KEY_TITLE)
        // The ?: fallbacks apply only when intent is null, and they match start's defaults: false
        // for black mode, true for the delete button.
        blackMode = intent?.getBooleanExtra(EXTRA_KEY_BLACK_MODE, false) ?: false
        showDeleteButton =
            intent?.getBooleanExtra(EXTRA_KEY_SHOW_DELETE_BUTTON, true) ?: true
    }

    private fun setView() {
        toolbar.iv_right_one.setImageResource(R.drawable.common_delete_icon)
        // Black mode gives a black status bar with light icons and white tints. The other branch
        // reverses this and uses grey tints.
        if (blackMode) {
            BarUtils.setStatusBarColor(this, getColor(R.color.black), 0)
            BarUtils.setStatusBarLightMode(this, false)
            cl_root.setBackgroundColor(getColor(R.color.black))
            toolbar.iv_back.setColorFilter(getColor(R.color.white))
            toolbar.tv_title.setTextColor(getColor(R.color.white))
            toolbar.iv_right_one.setColorFilter(getColor(R.color.white))
        } else {
            BarUtils.setStatusBarColor(this, getColor(R.color.white), 0)
            BarUtils.setStatusBarLightMode(this, true)
            cl_root.setBackgroundColor(getColor(R.color.white))
            toolbar.iv_back.setColorFilter(getColor(R.color.black_333333))
            toolbar.tv_title.setTextColor(getColor(R.color.black_333333))
            toolbar.iv_right_one.setColorFilter(getColor(R.color.color_666666))
        }

        // iv_right_one 右侧删除按钮
        toolbar.iv_right_one.visibility = if (showDeleteButton) View.VISIBLE else View.GONE

        // An empty or null title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            toolbar.tv_title.text = title
        }
        Glide.with(this@BigImageActivity).load(imageUrl).into(iv_image)
        toolbar.iv_back.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // The icon only reports RESULT_OK, and the actual deletion is left to the caller.
        toolbar.iv_right_one.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    /**
     * Every exit goes through here: both buttons and the empty-URL case in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}
