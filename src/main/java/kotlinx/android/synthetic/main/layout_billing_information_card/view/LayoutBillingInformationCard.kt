/*
 * Gives any View typed properties for the views of a billing information card layout. Each
 * property resolves its id, taken from the faqcare module's R, through KaceViewUtils.findViewById
 * on every read, searching under the receiving View. Nothing is kept here, so the receiver must be
 * a view that actually contains these ids.
 */
package kotlinx.android.synthetic.main.layout_billing_information_card.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.billing_Information_CardView: CardView
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_CardView, CardView::class.java)

val View.billing_Information_Title_View: TextView
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_Title_View, TextView::class.java)

val View.left_brackets_View: TextView
	get() = KaceViewUtils.findViewById(this, R.id.left_brackets_View, TextView::class.java)

val View.billing_Information_Icon_View: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_Icon_View, ImageView::class.java)

/**
 * Typed as EditText, unlike its TextView neighbours. The class argument sets the type the caller
 * gets back, so it has to agree with the widget declared under this id.
 */
val View.billing_Information_firstCard_View: EditText
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_firstCard_View, EditText::class.java)

val View.billing_Information_lastCard_View: TextView
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_lastCard_View, TextView::class.java)

val View.right_brackets_View: TextView
	get() = KaceViewUtils.findViewById(this, R.id.right_brackets_View, TextView::class.java)

val View.billing_Information_Group: Group
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_Group, Group::class.java)

val View.billing_Information_More_View: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.billing_Information_More_View, ImageView::class.java)
