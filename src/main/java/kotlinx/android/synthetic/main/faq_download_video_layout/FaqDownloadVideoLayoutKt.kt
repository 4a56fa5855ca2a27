/*
 * Lets an Activity or Fragment read three views of a layout as properties. Each view has a private
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the id and class. Two public
 * getters cast the Activity or Fragment to AndroidExtensionsBase and read that private getter.
 */
package kotlinx.android.synthetic.main.faq_download_video_layout

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_product_img: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_product_img, AppCompatImageView::class.java)

/**
 * Because of the cast, the expression is typed AndroidExtensionsBase, so the private extension is
 * the one chosen. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read.
 */
public val Activity.iv_product_img: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_product_img

public val Fragment.iv_product_img: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_product_img

private val AndroidExtensionsBase.iv_text_logo: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_text_logo, AppCompatImageView::class.java)

public val Activity.iv_text_logo: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_text_logo

public val Fragment.iv_text_logo: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_text_logo

private val AndroidExtensionsBase.cv_download: CardView
    get() = findViewByIdCached(this, R.id.cv_download, CardView::class.java)

public val Activity.cv_download: CardView
    get() = (this as AndroidExtensionsBase).cv_download

public val Fragment.cv_download: CardView
    get() = (this as AndroidExtensionsBase).cv_download
