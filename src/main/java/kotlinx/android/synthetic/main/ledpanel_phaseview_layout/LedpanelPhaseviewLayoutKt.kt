/*
 * Maps the LED panel phase view layout to typed properties on Activities and Fragments, resolving
 * ids from the shared resource module's R class. Each of the eight views has a private getter on
 * AndroidExtensionsBase and public Activity and Fragment getters. The public getters cast the
 * receiver to AndroidExtensionsBase and ask its findViewByIdCached for the id and class. Any
 * Activity or Fragment that reads them must implement that interface, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.ledpanel_phaseview_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private interface getters mirror the public ones but can only be reached from inside this
 * file.
 */
private val AndroidExtensionsBase.bgPhase: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.bgPhase, androidx.appcompat.widget.AppCompatImageView::class.java)

public val Activity.bgPhase: AppCompatImageView
  get() {
        val base = this as AndroidExtensionsBase
        // bgPhase is typed as AppCompatImageView, so the class token passed along is the AppCompat
        // subclass rather than plain ImageView.
        return base.findViewByIdCached(base, R.id.bgPhase, androidx.appcompat.widget.AppCompatImageView::class.java)
      }

public val Fragment.bgPhase: AppCompatImageView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bgPhase, androidx.appcompat.widget.AppCompatImageView::class.java)
      }

private val AndroidExtensionsBase.tvtitle: TextView
  get() = this.findViewByIdCached(this, R.id.tvtitle, android.widget.TextView::class.java)

public val Activity.tvtitle: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvtitle, android.widget.TextView::class.java)
      }

public val Fragment.tvtitle: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvtitle, android.widget.TextView::class.java)
      }

private val AndroidExtensionsBase.tvtitleGuideline: Guideline
  get() = this.findViewByIdCached(this, R.id.tvtitleGuideline, androidx.constraintlayout.widget.Guideline::class.java)

public val Activity.tvtitleGuideline: Guideline
  get() {
        val base = this as AndroidExtensionsBase
        // Typed as Guideline so callers can use its setGuidelineBegin, setGuidelineEnd or
        // setGuidelinePercent methods without a cast.
        return base.findViewByIdCached(base, R.id.tvtitleGuideline, androidx.constraintlayout.widget.Guideline::class.java)
      }

public val Fragment.tvtitleGuideline: Guideline
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvtitleGuideline, androidx.constraintlayout.widget.Guideline::class.java)
      }

private val AndroidExtensionsBase.tvtitleGuideline2: Guideline
  get() = this.findViewByIdCached(this, R.id.tvtitleGuideline2, androidx.constraintlayout.widget.Guideline::class.java)

public val Activity.tvtitleGuideline2: Guideline
  get() {
        val base = this as AndroidExtensionsBase
        // This is a second guideline with its own id. It is fetched independently of
        // tvtitleGuideline, so reading one never resolves the other.
        return base.findViewByIdCached(base, R.id.tvtitleGuideline2, androidx.constraintlayout.widget.Guideline::class.java)
      }

public val Fragment.tvtitleGuideline2: Guideline
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvtitleGuideline2, androidx.constraintlayout.widget.Guideline::class.java)
      }

private val AndroidExtensionsBase.colorGroup: LinearLayout
  get() = this.findViewByIdCached(this, R.id.colorGroup, android.widget.LinearLayout::class.java)

public val Activity.colorGroup: LinearLayout
  get() {
        val base = this as AndroidExtensionsBase
        // colorGroup is returned as a LinearLayout, which gives callers its child views and
        // orientation methods directly.
        return base.findViewByIdCached(base, R.id.colorGroup, android.widget.LinearLayout::class.java)
      }

public val Fragment.colorGroup: LinearLayout
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.colorGroup, android.widget.LinearLayout::class.java)
      }

private val AndroidExtensionsBase.tvDesc: TextView
  get() = this.findViewByIdCached(this, R.id.tvDesc, android.widget.TextView::class.java)

public val Activity.tvDesc: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvDesc, android.widget.TextView::class.java)
      }

public val Fragment.tvDesc: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvDesc, android.widget.TextView::class.java)
      }

private val AndroidExtensionsBase.tvTime: TextView
  get() = this.findViewByIdCached(this, R.id.tvTime, android.widget.TextView::class.java)

public val Activity.tvTime: TextView
  get() {
        val base = this as AndroidExtensionsBase
        // Each read makes a new call to findViewByIdCached on the cast receiver, so store the
        // result in a local when a method touches the view several times.
        return base.findViewByIdCached(base, R.id.tvTime, android.widget.TextView::class.java)
      }

public val Fragment.tvTime: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTime, android.widget.TextView::class.java)
      }

private val AndroidExtensionsBase.ivCongtats: ImageView
  get() = this.findViewByIdCached(this, R.id.ivCongtats, android.widget.ImageView::class.java)

public val Activity.ivCongtats: ImageView
  get() {
        val base = this as AndroidExtensionsBase
        // The property name matches R.id.ivCongtats exactly. Renaming the property alone leaves
        // the id unchanged, while renaming the id requires updating all three getters.
        return base.findViewByIdCached(base, R.id.ivCongtats, android.widget.ImageView::class.java)
      }

public val Fragment.ivCongtats: ImageView
  get() {
        val base = this as AndroidExtensionsBase
        // As in every Fragment getter, the Fragment object itself is passed, so nothing here
        // reaches through to its host Activity.
        return base.findViewByIdCached(base, R.id.ivCongtats, android.widget.ImageView::class.java)
      }
