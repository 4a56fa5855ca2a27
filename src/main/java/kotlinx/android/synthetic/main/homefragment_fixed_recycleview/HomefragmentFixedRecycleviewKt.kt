/*
 * Gives Activity and Fragment receivers typed access to an AppCompatImageView and a content
 * TextView by id. Each public getter casts the receiver to AndroidExtensionsBase and resolves the
 * view through findViewByIdCached, passing the base as both receiver and first argument. The
 * private AndroidExtensionsBase getters make the same call without the cast.
 */
package kotlinx.android.synthetic.main.homefragment_fixed_recycleview

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view_image: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image, AppCompatImageView::class.java)

public val Activity.view_image: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_image, AppCompatImageView::class.java)
    }

/**
 * For a Fragment, the cast succeeds only if its class implements AndroidExtensionsBase. Otherwise,
 * reading the property throws ClassCastException.
 */
public val Fragment.view_image: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_image, AppCompatImageView::class.java)
    }

private val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_content, TextView::class.java)
    }

public val Fragment.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_content, TextView::class.java)
    }
