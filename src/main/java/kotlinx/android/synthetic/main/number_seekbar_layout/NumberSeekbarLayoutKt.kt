/*
 * Exposes the views of a number seekbar card as properties on any Activity or Fragment: its icons,
 * title, description, current value and unit, the seek bar, and its min and max labels. Every view
 * follows one pattern. A private inline getter on AndroidExtensionsBase passes the receiver, an id
 * from the commonresourcelib R class and the expected view class to findViewByIdCached. A public
 * Activity and Fragment pair casts its receiver to AndroidExtensionsBase and reads that getter.
 */
package kotlinx.android.synthetic.main.number_seekbar_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter is reached only through the two public wrappers below, and
 * its body is copied into each of them.
 */
private inline val AndroidExtensionsBase.cardView: CardView
    get() = findViewByIdCached(this, R.id.cardView, CardView::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException on first access.
 */
public val Activity.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

/**
 * The same holds for a Fragment: the cast succeeds only when the fragment's class implements
 * AndroidExtensionsBase.
 */
public val Fragment.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

/**
 * The id is read from the commonresourcelib R class imported above, so renaming this view's id in
 * that module breaks this reference.
 */
private inline val AndroidExtensionsBase.icon: ImageView
    get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

public val Activity.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

public val Fragment.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.introIcon: ImageView
    get() = findViewByIdCached(this, R.id.introIcon, ImageView::class.java)

public val Activity.introIcon: ImageView
    get() = (this as AndroidExtensionsBase).introIcon

public val Fragment.introIcon: ImageView
    get() = (this as AndroidExtensionsBase).introIcon

private inline val AndroidExtensionsBase.description: TextView
    get() = findViewByIdCached(this, R.id.description, TextView::class.java)

public val Activity.description: TextView
    get() = (this as AndroidExtensionsBase).description

public val Fragment.description: TextView
    get() = (this as AndroidExtensionsBase).description

private inline val AndroidExtensionsBase.currentValue: TextView
    get() = findViewByIdCached(this, R.id.currentValue, TextView::class.java)

public val Activity.currentValue: TextView
    get() = (this as AndroidExtensionsBase).currentValue

public val Fragment.currentValue: TextView
    get() = (this as AndroidExtensionsBase).currentValue

private inline val AndroidExtensionsBase.currentUnit: TextView
    get() = findViewByIdCached(this, R.id.currentUnit, TextView::class.java)

public val Activity.currentUnit: TextView
    get() = (this as AndroidExtensionsBase).currentUnit

public val Fragment.currentUnit: TextView
    get() = (this as AndroidExtensionsBase).currentUnit

/**
 * The class passed here is AppCompatSeekBar, so the view with this id comes back typed as that
 * class rather than as a plain SeekBar.
 */
private inline val AndroidExtensionsBase.seekBar: AppCompatSeekBar
    get() = findViewByIdCached(this, R.id.seekBar, AppCompatSeekBar::class.java)

public val Activity.seekBar: AppCompatSeekBar
    get() = (this as AndroidExtensionsBase).seekBar

public val Fragment.seekBar: AppCompatSeekBar
    get() = (this as AndroidExtensionsBase).seekBar

private inline val AndroidExtensionsBase.minValue: TextView
    get() = findViewByIdCached(this, R.id.minValue, TextView::class.java)

public val Activity.minValue: TextView
    get() = (this as AndroidExtensionsBase).minValue

public val Fragment.minValue: TextView
    get() = (this as AndroidExtensionsBase).minValue

private inline val AndroidExtensionsBase.minUnit: TextView
    get() = findViewByIdCached(this, R.id.minUnit, TextView::class.java)

public val Activity.minUnit: TextView
    get() = (this as AndroidExtensionsBase).minUnit

public val Fragment.minUnit: TextView
    get() = (this as AndroidExtensionsBase).minUnit

/**
 * maxValue and maxUnit repeat the pattern used for minValue and minUnit. Adding another view means
 * adding a private getter plus its Activity and Fragment wrappers in the same way.
 */
private inline val AndroidExtensionsBase.maxValue: TextView
    get() = findViewByIdCached(this, R.id.maxValue, TextView::class.java)

public val Activity.maxValue: TextView
    get() = (this as AndroidExtensionsBase).maxValue

public val Fragment.maxValue: TextView
    get() = (this as AndroidExtensionsBase).maxValue

private inline val AndroidExtensionsBase.maxUnit: TextView
    get() = findViewByIdCached(this, R.id.maxUnit, TextView::class.java)

public val Activity.maxUnit: TextView
    get() = (this as AndroidExtensionsBase).maxUnit

public val Fragment.maxUnit: TextView
    get() = (this as AndroidExtensionsBase).maxUnit
