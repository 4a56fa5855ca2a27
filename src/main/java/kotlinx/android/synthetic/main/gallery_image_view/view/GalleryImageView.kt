/*
 * Covers the same three ids as the Activity and Fragment getters for gallery_image_view, but takes
 * a View receiver and calls KaceViewUtils.findViewById on each read. The names are identical, so
 * the import decides which one applies.
 */
package kotlinx.android.synthetic.main.gallery_image_view.view

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public inline val View.imageView: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, AppCompatImageView::class.java)

public inline val View.awardsImageview: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.awardsImageview, AppCompatImageView::class.java)

public inline val View.progressBar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressBar, ProgressBar::class.java)
