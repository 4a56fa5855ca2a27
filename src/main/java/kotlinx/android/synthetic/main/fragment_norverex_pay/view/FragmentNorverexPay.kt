/*
 * Extension properties that look up views of the Norverex pay layout by id from a View receiver.
 * Each read calls KaceViewUtils.findViewById with the receiver, the id and the expected view
 * class, and returns the result as that type. The getters are inline and keep no reference of
 * their own, so every access runs the lookup again. The receiver must be a view whose hierarchy
 * contains these ids. Code that reads one view many times can keep it in a local instead.
 */
package kotlinx.android.synthetic.main.fragment_norverex_pay.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils
import com.norverex.androidsdk.presentation.view.NorverexCVV
import com.norverex.androidsdk.presentation.view.NorverexCreditCardNumber
import com.norverex.androidsdk.presentation.view.NorverexExpirationMMYY

/**
 * Typed as plain View, so callers get only base View members unless they cast.
 */
inline val View.view_empty: View get() = KaceViewUtils.findViewById(this, R.id.view_empty, View::class.java)

/**
 * The declared type and the class literal passed as the third argument name the same class. If a
 * view's class changes in the layout, update both together.
 */
inline val View.const_dialog: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_dialog, ConstraintLayout::class.java)

inline val View.view_indicator: View get() = KaceViewUtils.findViewById(this, R.id.view_indicator, View::class.java)

inline val View.tv_card_title: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_card_title, TextView::class.java)

inline val View.iv_back: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

/**
 * Returns a FrameLayout, so callers can add or remove child views directly.
 */
inline val View.fl_card: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.fl_card, FrameLayout::class.java)

inline val View.const_new_card: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_new_card, ConstraintLayout::class.java)

/**
 * The three card fields are typed as Norverex SDK views rather than EditText.
 */
inline val View.norverex_card_number: NorverexCreditCardNumber get() = KaceViewUtils.findViewById(this, R.id.norverex_card_number, NorverexCreditCardNumber::class.java)

inline val View.norverex_expiration_date: NorverexExpirationMMYY get() = KaceViewUtils.findViewById(this, R.id.norverex_expiration_date, NorverexExpirationMMYY::class.java)

inline val View.norverex_cvv_code: NorverexCVV get() = KaceViewUtils.findViewById(this, R.id.norverex_cvv_code, NorverexCVV::class.java)

inline val View.tv_title_billing: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_title_billing, TextView::class.java)

/**
 * An EditText, so callers can both read and set the billing address text.
 */
inline val View.et_billing_address: EditText get() = KaceViewUtils.findViewById(this, R.id.et_billing_address, EditText::class.java)

inline val View.iv_arrow_right: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, ImageView::class.java)

/**
 * Grouped with const_new_card, but looked up separately by its own id. Hiding or showing one has
 * no effect on the other unless the calling code does it.
 */
inline val View.const_history_card: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_history_card, ConstraintLayout::class.java)

inline val View.tv_method: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_method, TextView::class.java)

inline val View.tv_change_card: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_change_card, TextView::class.java)

inline val View.iv_icon_card: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_icon_card, ImageView::class.java)

/**
 * Despite the tv_ prefix, this getter returns an EditText. Its neighbours tv_card_last and
 * tv_expire_date return TextView.
 */
inline val View.tv_card_middle: EditText get() = KaceViewUtils.findViewById(this, R.id.tv_card_middle, EditText::class.java)

inline val View.tv_card_last: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_card_last, TextView::class.java)

inline val View.tv_expire_date: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_expire_date, TextView::class.java)

/**
 * Unlike the snake_case ids above, this id is camelCase. R.id.payButton must match the layout's id
 * exactly.
 */
inline val View.payButton: AppCompatButton get() = KaceViewUtils.findViewById(this, R.id.payButton, AppCompatButton::class.java)
