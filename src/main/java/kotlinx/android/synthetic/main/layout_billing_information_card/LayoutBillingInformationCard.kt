/*
 * Exposes the views of the billing information card layout to Activity and Fragment code as
 * extension properties named after their ids. Each view gets three properties: a private one on
 * AndroidExtensionsBase and public ones on Activity and Fragment. All three call
 * findViewByIdCached with the same id from the faqcare R class and the same expected class. The
 * public ones first cast the receiver to AndroidExtensionsBase, so the Activity or Fragment has to
 * be one for a read to succeed. Being getters without backing fields, the properties repeat the
 * lookup call on every read.
 */
package kotlinx.android.synthetic.main.layout_billing_information_card

import com.dorrefen.foreoapp.faqcare.R

/**
 * This private form is for a receiver already typed as AndroidExtensionsBase, and it calls
 * findViewByIdCached on itself without a cast.
 */
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_CardView: androidx.cardview.widget.CardView get() =  findViewByIdCached(this,R.id.billing_Information_CardView, androidx.cardview.widget.CardView::class.java)
/**
 * A failed cast raises ClassCastException at the first read of the property, because the cast runs
 * inside the getter and not when the Activity is built.
 */
public val android.app.Activity.billing_Information_CardView: androidx.cardview.widget.CardView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_CardView, androidx.cardview.widget.CardView::class.java)
/**
 * The Fragment form passes the Fragment itself as the first argument, the same way the Activity
 * form passes the Activity.
 */
public val androidx.fragment.app.Fragment.billing_Information_CardView: androidx.cardview.widget.CardView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_CardView, androidx.cardview.widget.CardView::class.java)
/**
 * The class argument always matches the declared property type. Changing one means changing the
 * other in all three forms of the property.
 */
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_Title_View: android.widget.TextView get() =  findViewByIdCached(this,R.id.billing_Information_Title_View, android.widget.TextView::class.java)
public val android.app.Activity.billing_Information_Title_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_Title_View, android.widget.TextView::class.java)
public val androidx.fragment.app.Fragment.billing_Information_Title_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_Title_View, android.widget.TextView::class.java)
/**
 * The left and right bracket views are separate properties with separate ids, and every form reads
 * them as TextView.
 */
private val com.kanyun.kace.AndroidExtensionsBase.left_brackets_View: android.widget.TextView get() =  findViewByIdCached(this,R.id.left_brackets_View, android.widget.TextView::class.java)
public val android.app.Activity.left_brackets_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.left_brackets_View, android.widget.TextView::class.java)
public val androidx.fragment.app.Fragment.left_brackets_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.left_brackets_View, android.widget.TextView::class.java)
/**
 * The icon is read as ImageView, the same class as the More view further down.
 */
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_Icon_View: android.widget.ImageView get() =  findViewByIdCached(this,R.id.billing_Information_Icon_View, android.widget.ImageView::class.java)
public val android.app.Activity.billing_Information_Icon_View: android.widget.ImageView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_Icon_View, android.widget.ImageView::class.java)
public val androidx.fragment.app.Fragment.billing_Information_Icon_View: android.widget.ImageView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_Icon_View, android.widget.ImageView::class.java)
/**
 * Unlike lastCard, firstCard is read as EditText, so callers get the editable type without a cast
 * of their own.
 */
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_firstCard_View: android.widget.EditText get() =  findViewByIdCached(this,R.id.billing_Information_firstCard_View, android.widget.EditText::class.java)
public val android.app.Activity.billing_Information_firstCard_View: android.widget.EditText get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_firstCard_View, android.widget.EditText::class.java)
public val androidx.fragment.app.Fragment.billing_Information_firstCard_View: android.widget.EditText get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_firstCard_View, android.widget.EditText::class.java)
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_lastCard_View: android.widget.TextView get() =  findViewByIdCached(this,R.id.billing_Information_lastCard_View, android.widget.TextView::class.java)
public val android.app.Activity.billing_Information_lastCard_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_lastCard_View, android.widget.TextView::class.java)
public val androidx.fragment.app.Fragment.billing_Information_lastCard_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_lastCard_View, android.widget.TextView::class.java)
private val com.kanyun.kace.AndroidExtensionsBase.right_brackets_View: android.widget.TextView get() =  findViewByIdCached(this,R.id.right_brackets_View, android.widget.TextView::class.java)
public val android.app.Activity.right_brackets_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.right_brackets_View, android.widget.TextView::class.java)
public val androidx.fragment.app.Fragment.right_brackets_View: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.right_brackets_View, android.widget.TextView::class.java)
/**
 * This is a ConstraintLayout Group, so setting its visibility applies to every view it references.
 * The referenced ids come from the layout, not from this code.
 */
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_Group: androidx.constraintlayout.widget.Group get() =  findViewByIdCached(this,R.id.billing_Information_Group, androidx.constraintlayout.widget.Group::class.java)
public val android.app.Activity.billing_Information_Group: androidx.constraintlayout.widget.Group get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_Group, androidx.constraintlayout.widget.Group::class.java)
public val androidx.fragment.app.Fragment.billing_Information_Group: androidx.constraintlayout.widget.Group get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_Group, androidx.constraintlayout.widget.Group::class.java)
/**
 * The More image is the last view of the card, and each read still goes through findViewByIdCached
 * like the others.
 */
private val com.kanyun.kace.AndroidExtensionsBase.billing_Information_More_View: android.widget.ImageView get() =  findViewByIdCached(this,R.id.billing_Information_More_View, android.widget.ImageView::class.java)
public val android.app.Activity.billing_Information_More_View: android.widget.ImageView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_More_View, android.widget.ImageView::class.java)
/**
 * Like every Fragment form here, this one needs the Fragment to be an AndroidExtensionsBase for
 * the cast to pass.
 */
public val androidx.fragment.app.Fragment.billing_Information_More_View: android.widget.ImageView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.billing_Information_More_View, android.widget.ImageView::class.java)
