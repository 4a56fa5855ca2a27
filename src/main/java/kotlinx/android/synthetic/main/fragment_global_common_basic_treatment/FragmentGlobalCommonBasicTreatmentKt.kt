/*
 * Exposes seven views of the basic treatment screen as properties on Activity and Fragment: three
 * TextViews, a RecyclerView, a ConstraintLayout, an AppCompatCheckBox and a LinearLayout. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property.
 * That property hands the receiver, an id from commonresourcelib R and the expected view class to
 * findViewByIdCached. An Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException on any read.
 */
package kotlinx.android.synthetic.main.fragment_global_common_basic_treatment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_basic_treatment_title: TextView
            get() = findViewByIdCached(this, R.id.tv_basic_treatment_title, TextView::class.java)

public val Activity.tv_basic_treatment_title: TextView
            get() = (this as AndroidExtensionsBase).tv_basic_treatment_title

public val Fragment.tv_basic_treatment_title: TextView
            get() = (this as AndroidExtensionsBase).tv_basic_treatment_title

private inline val AndroidExtensionsBase.rv_basic_treatment: RecyclerView
            get() = findViewByIdCached(this, R.id.rv_basic_treatment, RecyclerView::class.java)

public val Activity.rv_basic_treatment: RecyclerView
            get() = (this as AndroidExtensionsBase).rv_basic_treatment

public val Fragment.rv_basic_treatment: RecyclerView
            get() = (this as AndroidExtensionsBase).rv_basic_treatment

/**
 * clDoNotShowAgainLayout and checkboxDoNotShowAgain use separate ids and separate lookups, so
 * reading one never yields the other.
 */
private inline val AndroidExtensionsBase.clDoNotShowAgainLayout: ConstraintLayout
            get() = findViewByIdCached(this, R.id.clDoNotShowAgainLayout, ConstraintLayout::class.java)

public val Activity.clDoNotShowAgainLayout: ConstraintLayout
            get() = (this as AndroidExtensionsBase).clDoNotShowAgainLayout

public val Fragment.clDoNotShowAgainLayout: ConstraintLayout
            get() = (this as AndroidExtensionsBase).clDoNotShowAgainLayout

/**
 * The type is AppCompatCheckBox, so callers reach isChecked and setOnCheckedChangeListener from
 * CompoundButton without a cast.
 */
private inline val AndroidExtensionsBase.checkboxDoNotShowAgain: AppCompatCheckBox
            get() = findViewByIdCached(this, R.id.checkboxDoNotShowAgain, AppCompatCheckBox::class.java)

public val Activity.checkboxDoNotShowAgain: AppCompatCheckBox
            get() = (this as AndroidExtensionsBase).checkboxDoNotShowAgain

public val Fragment.checkboxDoNotShowAgain: AppCompatCheckBox
            get() = (this as AndroidExtensionsBase).checkboxDoNotShowAgain

private inline val AndroidExtensionsBase.unlock_view: LinearLayout
            get() = findViewByIdCached(this, R.id.unlock_view, LinearLayout::class.java)

public val Activity.unlock_view: LinearLayout
            get() = (this as AndroidExtensionsBase).unlock_view

public val Fragment.unlock_view: LinearLayout
            get() = (this as AndroidExtensionsBase).unlock_view

/**
 * The stop and save properties are both typed as TextView rather than Button, so code needing
 * Button-only API must cast. Click listeners work on any View.
 */
private inline val AndroidExtensionsBase.btn_stop_treatment_setting: TextView
            get() = findViewByIdCached(this, R.id.btn_stop_treatment_setting, TextView::class.java)

public val Activity.btn_stop_treatment_setting: TextView
            get() = (this as AndroidExtensionsBase).btn_stop_treatment_setting

public val Fragment.btn_stop_treatment_setting: TextView
            get() = (this as AndroidExtensionsBase).btn_stop_treatment_setting

private inline val AndroidExtensionsBase.btn_save_treatment_setting: TextView
            get() = findViewByIdCached(this, R.id.btn_save_treatment_setting, TextView::class.java)

public val Activity.btn_save_treatment_setting: TextView
            get() = (this as AndroidExtensionsBase).btn_save_treatment_setting

public val Fragment.btn_save_treatment_setting: TextView
            get() = (this as AndroidExtensionsBase).btn_save_treatment_setting
