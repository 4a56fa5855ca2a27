/*
 * Gives any View the same eight accessors, using the same appresourcelib ids and classes as the
 * Activity and Fragment versions. Each inline getter calls KaceViewUtils.findViewById on the
 * receiver at every read. There is no private AndroidExtensionsBase step and no cast.
 */
package kotlinx.android.synthetic.main.dialog_update_app_notice.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Keep the class here in step with the Activity and Fragment accessors for the same id, because
 * each file names it separately.
 */
public inline val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public inline val View.view_image_update: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image_update, AppCompatImageView::class.java)

public inline val View.view_text_update_title: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_update_title, AppCompatTextView::class.java)

public inline val View.view_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line, View::class.java)

public inline val View.view_text_update_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_update_describe, AppCompatTextView::class.java)

public inline val View.view_action_update: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_update, TextView::class.java)

public inline val View.view_action_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_cancel, TextView::class.java)

/**
 * Because the getter is inline, each use repeats this lookup. Holding the result in a local avoids
 * a second search within one method.
 */
public inline val View.view_action_no_update_the_version: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_no_update_the_version, AppCompatTextView::class.java)
