/*
 * Lets the host of the custom mode layout reach its buttons, radio choices, temperature labels and
 * color bar by name. For each of its eighteen views, a private AndroidExtensionsBase property
 * calls findViewByIdCached with the R.id and the expected class. Public Activity and Fragment
 * properties cast their receiver to AndroidExtensionsBase and return that private property. A host
 * that is not an AndroidExtensionsBase compiles but throws ClassCastException on the first read.
 * The file-private names let several files declare the same property, as happens with toolbar.
 */
package kotlinx.android.synthetic.main.ufo_custommode_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * btn_save_changes and start_treatment are both TextView lookups, so their click handlers sit on
 * TextView objects.
 */
private val AndroidExtensionsBase.btn_save_changes: android.widget.TextView
	get() = findViewByIdCached(this, R.id.btn_save_changes, android.widget.TextView::class.java)

/**
 * Each Activity getter does one cast and one read. Its declared type must be a supertype of the
 * private property's type, and here the two are always the same type.
 */
val Activity.btn_save_changes: android.widget.TextView
	get() = (this as AndroidExtensionsBase).btn_save_changes

val Fragment.btn_save_changes: android.widget.TextView
	get() = (this as AndroidExtensionsBase).btn_save_changes

private val AndroidExtensionsBase.iv_doubt: android.widget.ImageView
	get() = findViewByIdCached(this, R.id.iv_doubt, android.widget.ImageView::class.java)

val Activity.iv_doubt: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).iv_doubt

val Fragment.iv_doubt: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).iv_doubt

/**
 * pulsation_intensity_hint is a TextView separate from radio_group_intensity, and nothing in this
 * file updates it when the selected intensity changes.
 */
private val AndroidExtensionsBase.pulsation_intensity_hint: android.widget.TextView
	get() = findViewByIdCached(this, R.id.pulsation_intensity_hint, android.widget.TextView::class.java)

val Activity.pulsation_intensity_hint: android.widget.TextView
	get() = (this as AndroidExtensionsBase).pulsation_intensity_hint

val Fragment.pulsation_intensity_hint: android.widget.TextView
	get() = (this as AndroidExtensionsBase).pulsation_intensity_hint

/**
 * RadioGroup gives -1 from getCheckedRadioButtonId while nothing is checked, so code that maps the
 * result to an intensity needs a case for that.
 */
private val AndroidExtensionsBase.radio_group_intensity: android.widget.RadioGroup
	get() = findViewByIdCached(this, R.id.radio_group_intensity, android.widget.RadioGroup::class.java)

val Activity.radio_group_intensity: android.widget.RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_intensity

val Fragment.radio_group_intensity: android.widget.RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_intensity

/**
 * The four intensity buttons share DynamicColorRadioButton and are numbered 1 to 4 in both id and
 * name. Adding a fifth means a new id in the layout and a new triple of properties here.
 */
private val AndroidExtensionsBase.radio_botton_intensity1: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_intensity1, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

/**
 * The Activity forms of the numbered buttons are what outside code calls, since the private ones
 * are unreachable outside this file.
 */
val Activity.radio_botton_intensity1: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity1

val Fragment.radio_botton_intensity1: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity1

/**
 * Each numbered intensity button has its own id, so a listener tells them apart by comparing
 * against each id rather than an index.
 */
private val AndroidExtensionsBase.radio_botton_intensity2: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_intensity2, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.radio_botton_intensity2: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity2

val Fragment.radio_botton_intensity2: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity2

private val AndroidExtensionsBase.radio_botton_intensity3: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_intensity3, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.radio_botton_intensity3: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity3

val Fragment.radio_botton_intensity3: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity3

/**
 * radio_botton_intensity4 closes the intensity set, while the temperature set below stops at 3.
 */
private val AndroidExtensionsBase.radio_botton_intensity4: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_intensity4, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.radio_botton_intensity4: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity4

val Fragment.radio_botton_intensity4: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_intensity4

/**
 * The temperature group has three numbered buttons against four for intensity, so code that
 * indexes them by number must keep those counts apart.
 */
private val AndroidExtensionsBase.radio_group_temperature: android.widget.RadioGroup
	get() = findViewByIdCached(this, R.id.radio_group_temperature, android.widget.RadioGroup::class.java)

val Activity.radio_group_temperature: android.widget.RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_temperature

val Fragment.radio_group_temperature: android.widget.RadioGroup
	get() = (this as AndroidExtensionsBase).radio_group_temperature

/**
 * radio_botton_temperature1 to 3 reuse the custom button type of the intensity set, with separate
 * ids.
 */
private val AndroidExtensionsBase.radio_botton_temperature1: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_temperature1, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.radio_botton_temperature1: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_temperature1

val Fragment.radio_botton_temperature1: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_temperature1

/**
 * Like the intensity buttons, the temperature buttons are looked up one by one, and no list of
 * them is built here.
 */
private val AndroidExtensionsBase.radio_botton_temperature2: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_temperature2, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.radio_botton_temperature2: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_temperature2

val Fragment.radio_botton_temperature2: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_temperature2

private val AndroidExtensionsBase.radio_botton_temperature3: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.radio_botton_temperature3, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.radio_botton_temperature3: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_temperature3

val Fragment.radio_botton_temperature3: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).radio_botton_temperature3

/**
 * start_treatment is another TextView lookup, and nothing in this file ties it to the radio
 * selections.
 */
private val AndroidExtensionsBase.start_treatment: android.widget.TextView
	get() = findViewByIdCached(this, R.id.start_treatment, android.widget.TextView::class.java)

val Activity.start_treatment: android.widget.TextView
	get() = (this as AndroidExtensionsBase).start_treatment

val Fragment.start_treatment: android.widget.TextView
	get() = (this as AndroidExtensionsBase).start_treatment

/**
 * temp_tv and temp_tv_suffix are separate TextView lookups, so each needs its own setText.
 */
private val AndroidExtensionsBase.temp_tv: android.widget.TextView
	get() = findViewByIdCached(this, R.id.temp_tv, android.widget.TextView::class.java)

val Activity.temp_tv: android.widget.TextView
	get() = (this as AndroidExtensionsBase).temp_tv

val Fragment.temp_tv: android.widget.TextView
	get() = (this as AndroidExtensionsBase).temp_tv

private val AndroidExtensionsBase.temp_tv_suffix: android.widget.TextView
	get() = findViewByIdCached(this, R.id.temp_tv_suffix, android.widget.TextView::class.java)

val Activity.temp_tv_suffix: android.widget.TextView
	get() = (this as AndroidExtensionsBase).temp_tv_suffix

val Fragment.temp_tv_suffix: android.widget.TextView
	get() = (this as AndroidExtensionsBase).temp_tv_suffix

/**
 * This toolbar shares its name, id and type with the toolbar properties in other packages, and
 * only the package import tells them apart at a call site.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * cleansing_massage_radio_group is typed RadioButtonDevice, not android.widget.RadioGroup, so only
 * members of RadioButtonDevice and its supertypes are reachable from this property.
 */
private val AndroidExtensionsBase.cleansing_massage_radio_group: com.dorrefen.foreoapp.presentation.customview.radioButton.RadioButtonDevice
	get() = findViewByIdCached(this, R.id.cleansing_massage_radio_group, com.dorrefen.foreoapp.presentation.customview.radioButton.RadioButtonDevice::class.java)

val Activity.cleansing_massage_radio_group: com.dorrefen.foreoapp.presentation.customview.radioButton.RadioButtonDevice
	get() = (this as AndroidExtensionsBase).cleansing_massage_radio_group

val Fragment.cleansing_massage_radio_group: com.dorrefen.foreoapp.presentation.customview.radioButton.RadioButtonDevice
	get() = (this as AndroidExtensionsBase).cleansing_massage_radio_group

/**
 * seekBarColor comes from the commonresourcelib ui package, while the other custom types here come
 * from the global presentation customview package or the app's presentation package.
 */
private val AndroidExtensionsBase.seekBarColor: com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar
	get() = findViewByIdCached(this, R.id.seekBarColor, com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar::class.java)

val Activity.seekBarColor: com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar
	get() = (this as AndroidExtensionsBase).seekBarColor

/**
 * This is the last of the Fragment getters. Each of them casts and then reads, and each read
 * repeats the findViewByIdCached call.
 */
val Fragment.seekBarColor: com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar
	get() = (this as AndroidExtensionsBase).seekBarColor
