/*
 * Gives an Activity or Fragment that hosts the type-4 T-Sonic remote-control layout typed access
 * to its widgets. Each widget has three properties with one id and one class: a private
 * AndroidExtensionsBase property and public Activity and Fragment properties. The public forms
 * cast the receiver to AndroidExtensionsBase and call its findViewByIdCached, passing the host
 * itself as the owner argument. The same property names also exist as View extensions in the .view
 * package, so the import at a call site decides which lookup it gets.
 */
package kotlinx.android.synthetic.main.common_faq_remote_control_fragment_type_4_tsonic

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private form is for code that already holds an AndroidExtensionsBase, so it needs no cast
 * before calling findViewByIdCached.
 */
private val AndroidExtensionsBase.rl_switch_tsonic: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_switch_tsonic, RelativeLayout::class.java)

public val Activity.rl_switch_tsonic: RelativeLayout
    get() {
        // The compiler does not check this cast. An Activity that does not implement
        // AndroidExtensionsBase still compiles, but it throws ClassCastException when this
        // property is first read.
        val base = this as AndroidExtensionsBase
        // The host is both the receiver and the first argument, so the lookup goes through this
        // Activity instance rather than through a separate root view.
        return base.findViewByIdCached(base, R.id.rl_switch_tsonic, RelativeLayout::class.java)
    }

public val Fragment.rl_switch_tsonic: RelativeLayout
    get() {
        // This cast works the same way as the Activity form. Activity and Fragment are unrelated
        // receiver types, so both properties can share one name without an ambiguous call.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_switch_tsonic, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.icon_title_type_4: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_type_4, ImageView::class.java)

public val Activity.icon_title_type_4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.icon_title_type_4, ImageView::class.java)
    }

public val Fragment.icon_title_type_4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.icon_title_type_4, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_type_title_4: TextView
    get() = findViewByIdCached(this, R.id.tv_type_title_4, TextView::class.java)

public val Activity.tv_type_title_4: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_type_title_4, TextView::class.java)
    }

public val Fragment.tv_type_title_4: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_type_title_4, TextView::class.java)
    }

private val AndroidExtensionsBase.icon_type_4: ImageView
    get() = findViewByIdCached(this, R.id.icon_type_4, ImageView::class.java)

public val Activity.icon_type_4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.icon_type_4, ImageView::class.java)
    }

public val Fragment.icon_type_4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.icon_type_4, ImageView::class.java)
    }

/**
 * All three switch_tsonic forms ask for a CheckBox, so the layout element must be a CheckBox or a
 * subclass of it.
 */
private val AndroidExtensionsBase.switch_tsonic: CheckBox
    get() = findViewByIdCached(this, R.id.switch_tsonic, CheckBox::class.java)

public val Activity.switch_tsonic: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.switch_tsonic, CheckBox::class.java)
    }

/**
 * A Fragment host must implement AndroidExtensionsBase just as an Activity must, or this cast
 * fails on the first read.
 */
public val Fragment.switch_tsonic: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.switch_tsonic, CheckBox::class.java)
    }

private val AndroidExtensionsBase.ll_tsonic: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_tsonic, LinearLayout::class.java)

public val Activity.ll_tsonic: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_tsonic, LinearLayout::class.java)
    }

public val Fragment.ll_tsonic: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_tsonic, LinearLayout::class.java)
    }

/**
 * The layout must declare slide_tsonic with the custom SliderBottomNumberValue class for the typed
 * lookup to match.
 */
private val AndroidExtensionsBase.slide_tsonic: SliderBottomNumberValue
    get() = findViewByIdCached(this, R.id.slide_tsonic, SliderBottomNumberValue::class.java)

public val Activity.slide_tsonic: SliderBottomNumberValue
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.slide_tsonic, SliderBottomNumberValue::class.java)
    }

public val Fragment.slide_tsonic: SliderBottomNumberValue
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment itself is the owner here, so the lookup uses the Fragment's state and not
        // that of the Activity that holds it.
        return base.findViewByIdCached(base, R.id.slide_tsonic, SliderBottomNumberValue::class.java)
    }
