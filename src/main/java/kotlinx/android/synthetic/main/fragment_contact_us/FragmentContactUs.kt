/*
 * Gives an Activity or a Fragment typed access to the contact form's views: toolbar, send action,
 * description text, name and phone inputs, the country, category, first and second selectors with
 * their images and error texts, and the description input. Each view has three properties. A
 * private one on AndroidExtensionsBase does the lookup by id, and public Activity and Fragment
 * ones cast their receiver and delegate to it. Any Activity or Fragment that reads them must also
 * implement AndroidExtensionsBase. No getter has a backing field, so every read goes back through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_contact_us

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the shared lookup for the toolbar. It is private, so outside code reaches it only
 * through the Activity and Fragment properties below. The id comes from this module's R class, and
 * the class argument fixes the result type as GlobalToolbar.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first read. After the cast the static type is
 * AndroidExtensionsBase, so .toolbar resolves to the private property above rather than calling
 * itself.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This uses the same delegation and cast requirement as the Activity form. One private lookup
 * serves both receivers, so the id or type is changed in one place.
 */
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The send action is typed as a plain TextView, while the other text views here use AppCompat
 * types. The class passed here sets the declared type of all three properties.
 */
private val AndroidExtensionsBase.view_action_send: TextView
    get() = findViewByIdCached(this, R.id.view_action_send, TextView::class.java)

val Activity.view_action_send: TextView
    get() = (this as AndroidExtensionsBase).view_action_send

val Fragment.view_action_send: TextView
    get() = (this as AndroidExtensionsBase).view_action_send

private val AndroidExtensionsBase.view_text_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_describe, AppCompatTextView::class.java)

val Activity.view_text_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_describe

val Fragment.view_text_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_describe

/**
 * Inputs are typed AppCompatEditText, so callers get EditText methods such as getText without a
 * further cast.
 */
private val AndroidExtensionsBase.view_input_name: AppCompatEditText
    get() = findViewByIdCached(this, R.id.view_input_name, AppCompatEditText::class.java)

val Activity.view_input_name: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_name

val Fragment.view_input_name: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_name

/**
 * Each error text is a separate AppCompatTextView looked up by its own id. Nothing here links it
 * to a field, so the caller does any showing or hiding.
 */
private val AndroidExtensionsBase.view_text_name_error: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_name_error, AppCompatTextView::class.java)

val Activity.view_text_name_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_name_error

val Fragment.view_text_name_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_name_error

private val AndroidExtensionsBase.view_input_phone: AppCompatEditText
    get() = findViewByIdCached(this, R.id.view_input_phone, AppCompatEditText::class.java)

val Activity.view_input_phone: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_phone

val Fragment.view_input_phone: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_phone

/**
 * Selectors are typed AppCompatTextView rather than a spinner or picker class, so the caller sets
 * up whatever a click on this text view opens.
 */
private val AndroidExtensionsBase.view_action_select_country: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_select_country, AppCompatTextView::class.java)

val Activity.view_action_select_country: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_country

val Fragment.view_action_select_country: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_country

private val AndroidExtensionsBase.view_text_country_error: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_country_error, AppCompatTextView::class.java)

val Activity.view_text_country_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_country_error

val Fragment.view_text_country_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_country_error

/**
 * The category, first and second selectors each come with an AppCompatImageView of matching name,
 * looked up independently by id.
 */
private val AndroidExtensionsBase.view_action_select_category: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_select_category, AppCompatTextView::class.java)

val Activity.view_action_select_category: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_category

val Fragment.view_action_select_category: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_category

private val AndroidExtensionsBase.view_image_category: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_category, AppCompatImageView::class.java)

val Activity.view_image_category: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_category

val Fragment.view_image_category: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_category

private val AndroidExtensionsBase.view_text_category_error: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_category_error, AppCompatTextView::class.java)

val Activity.view_text_category_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_category_error

val Fragment.view_text_category_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_category_error

private val AndroidExtensionsBase.view_action_select_first: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_select_first, AppCompatTextView::class.java)

val Activity.view_action_select_first: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_first

val Fragment.view_action_select_first: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_first

private val AndroidExtensionsBase.view_image_first: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_first, AppCompatImageView::class.java)

val Activity.view_image_first: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_first

val Fragment.view_image_first: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_first

private val AndroidExtensionsBase.view_text_first_error: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_first_error, AppCompatTextView::class.java)

val Activity.view_text_first_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_first_error

val Fragment.view_text_first_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_first_error

/**
 * This is the only container here, typed FrameLayout. It is looked up like any other view, so
 * nothing in these properties ties the second input, selector or image to it.
 */
private val AndroidExtensionsBase.view_group_second: FrameLayout
    get() = findViewByIdCached(this, R.id.view_group_second, FrameLayout::class.java)

val Activity.view_group_second: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_second

val Fragment.view_group_second: FrameLayout
    get() = (this as AndroidExtensionsBase).view_group_second

/**
 * The second field has both an input and a selector, declared side by side. Which of them the
 * screen uses is up to the caller.
 */
private val AndroidExtensionsBase.view_input_second: AppCompatEditText
    get() = findViewByIdCached(this, R.id.view_input_second, AppCompatEditText::class.java)

val Activity.view_input_second: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_second

val Fragment.view_input_second: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_second

private val AndroidExtensionsBase.view_action_select_second: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_action_select_second, AppCompatTextView::class.java)

val Activity.view_action_select_second: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_second

val Fragment.view_action_select_second: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_action_select_second

private val AndroidExtensionsBase.view_image_second: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_second, AppCompatImageView::class.java)

val Activity.view_image_second: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_second

val Fragment.view_image_second: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image_second

private val AndroidExtensionsBase.view_text_second_error: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_second_error, AppCompatTextView::class.java)

val Activity.view_text_second_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_second_error

val Fragment.view_text_second_error: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_second_error

/**
 * This description input is separate from view_text_describe above, which is typed as a text view
 * rather than an editable one.
 */
private val AndroidExtensionsBase.view_input_describe: AppCompatEditText
    get() = findViewByIdCached(this, R.id.view_input_describe, AppCompatEditText::class.java)

val Activity.view_input_describe: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_describe

/**
 * This is the last Fragment accessor. Adding a view to the form means adding the same three
 * properties with a new id.
 */
val Fragment.view_input_describe: AppCompatEditText
    get() = (this as AndroidExtensionsBase).view_input_describe
