/*
 * Resolves the image and content text views under any View receiver through
 * KaceViewUtils.findViewById. The lookup runs again on every read and needs no
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.homefragment_fixed_recycleview.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.view_image: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image, AppCompatImageView::class.java)

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
