/*
 * Gives any View the same set of view properties as the Activity and Fragment versions. Each
 * property is resolved by passing the receiver view, the R.id constant and the expected class to
 * KaceViewUtils.findViewById. The receiver acts as the root of the search, so these properties
 * work on an inflated layout or a fragment's root view without AndroidExtensionsBase. Because the
 * receiver types differ from those in the other package, both sets can be imported together, and
 * the receiver decides which one applies.
 */
package kotlinx.android.synthetic.main.about_me_fragment.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileSpinnerLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment variant, nothing is cast here. The only input besides the ID
 * and class is the view the property is read on.
 */
val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.layout_user_image: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_user_image, ConstraintLayout::class.java)

val View.photo_cardview: CardView
    get() = KaceViewUtils.findViewById(this, R.id.photo_cardview, CardView::class.java)

val View.image_profile_photo: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_profile_photo, ImageView::class.java)

val View.text_email: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_email, TextView::class.java)

val View.edit_text_first_name: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edit_text_first_name, EditText::class.java)

val View.edit_text_last_name: EditText
    get() = KaceViewUtils.findViewById(this, R.id.edit_text_last_name, EditText::class.java)

val View.spinner_gender: Spinner
    get() = KaceViewUtils.findViewById(this, R.id.spinner_gender, Spinner::class.java)

val View.button_choose_date_of_birth: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.button_choose_date_of_birth, AppCompatButton::class.java)

/**
 * Bound to MyProfileSpinnerLayout, matching the type used for spinner_country in the Activity and
 * Fragment properties. Keep the classes in the two files in step.
 */
val View.spinner_country: MyProfileSpinnerLayout
    get() = KaceViewUtils.findViewById(this, R.id.spinner_country, MyProfileSpinnerLayout::class.java)

val View.spinner_language: Spinner
    get() = KaceViewUtils.findViewById(this, R.id.spinner_language, Spinner::class.java)

val View.button_save_changes: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_save_changes, TextView::class.java)
