/*
 * Gives Activity and Fragment typed access to the gallery_image_view views. Each id has one
 * private getter on AndroidExtensionsBase, which calls findViewByIdCached with the receiver, the
 * id and the class. The public Activity and Fragment getters only cast their receiver and
 * delegate, so both share that single lookup.
 */
package kotlinx.android.synthetic.main.gallery_image_view

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.imageView: AppCompatImageView
    get() = findViewByIdCached(this, R.id.imageView, AppCompatImageView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The same precondition holds for every public getter here.
 */
public val Activity.imageView: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageView

private val AndroidExtensionsBase.awardsImageview: AppCompatImageView
    get() = findViewByIdCached(this, R.id.awardsImageview, AppCompatImageView::class.java)

public val Activity.awardsImageview: AppCompatImageView
    get() = (this as AndroidExtensionsBase).awardsImageview

public val Fragment.awardsImageview: AppCompatImageView
    get() = (this as AndroidExtensionsBase).awardsImageview

private val AndroidExtensionsBase.progressBar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)

public val Activity.progressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressBar

public val Fragment.progressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressBar
