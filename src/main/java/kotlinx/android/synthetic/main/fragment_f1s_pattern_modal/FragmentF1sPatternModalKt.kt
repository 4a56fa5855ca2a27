/*
 * Provides typed widget accessors for a pattern-selection layout on both Activity and Fragment
 * receivers. For each widget, a private AndroidExtensionsBase property performs the lookup with
 * findViewByIdCached, passing its receiver as the first argument. The public Activity and Fragment
 * properties cast their receiver to AndroidExtensionsBase and delegate to it, so the lookup is
 * written once per widget.
 */
package kotlinx.android.synthetic.main.fragment_f1s_pattern_modal

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is private, so callers see only the Activity and Fragment forms. Declaring the same name on
 * three receiver types is legal because Kotlin picks the extension by the static receiver type.
 */
private val AndroidExtensionsBase.cancelButton: ImageView
    get() = findViewByIdCached(this, R.id.cancelButton, ImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
public val Activity.cancelButton: ImageView
    get() = (this as AndroidExtensionsBase).cancelButton

/**
 * The same cast rule applies to Fragment receivers.
 */
public val Fragment.cancelButton: ImageView
    get() = (this as AndroidExtensionsBase).cancelButton

private val AndroidExtensionsBase.selectPatternTitleText: TextView
    get() = findViewByIdCached(this, R.id.selectPatternTitleText, TextView::class.java)

public val Activity.selectPatternTitleText: TextView
    get() = (this as AndroidExtensionsBase).selectPatternTitleText

public val Fragment.selectPatternTitleText: TextView
    get() = (this as AndroidExtensionsBase).selectPatternTitleText

private val AndroidExtensionsBase.motorText: TextView
    get() = findViewByIdCached(this, R.id.motorText, TextView::class.java)

public val Activity.motorText: TextView
    get() = (this as AndroidExtensionsBase).motorText

public val Fragment.motorText: TextView
    get() = (this as AndroidExtensionsBase).motorText

private val AndroidExtensionsBase.patternsRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.patternsRecyclerView, RecyclerView::class.java)

public val Activity.patternsRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).patternsRecyclerView

public val Fragment.patternsRecyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).patternsRecyclerView

private val AndroidExtensionsBase.linesImage: ImageView
    get() = findViewByIdCached(this, R.id.linesImage, ImageView::class.java)

public val Activity.linesImage: ImageView
    get() = (this as AndroidExtensionsBase).linesImage

public val Fragment.linesImage: ImageView
    get() = (this as AndroidExtensionsBase).linesImage

private val AndroidExtensionsBase.okButton: Button
    get() = findViewByIdCached(this, R.id.okButton, Button::class.java)

public val Activity.okButton: Button
    get() = (this as AndroidExtensionsBase).okButton

public val Fragment.okButton: Button
    get() = (this as AndroidExtensionsBase).okButton
