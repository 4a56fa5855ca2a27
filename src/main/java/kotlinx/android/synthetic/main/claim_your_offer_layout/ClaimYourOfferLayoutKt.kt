/*
 * Exposes five views of the offer layout to Activity and Fragment code as properties, with ids
 * from the faqcare module's R.id. Each public getter casts its receiver to AndroidExtensionsBase,
 * then calls findViewByIdCached with the receiver, the id and the widget class. The Activity or
 * Fragment subclass must therefore implement that type, or the read throws ClassCastException.
 * Each id also has a private property on AndroidExtensionsBase that makes the same call without a
 * cast.
 */
package kotlinx.android.synthetic.main.claim_your_offer_layout

/**
 * Private, so only this file can read it. The receiver is already AndroidExtensionsBase, which is
 * why there is no cast here, unlike in the Activity and Fragment getters that follow.
 */
private val com.kanyun.kace.AndroidExtensionsBase.bottomImage: android.widget.ImageView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.bottomImage, android.widget.ImageView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.bottomImage: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.bottomImage, android.widget.ImageView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.bottomImage: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.bottomImage, android.widget.ImageView::class.java)

/**
 * Same three-declaration pattern as bottomImage; only the id and the LinearLayout class change.
 * The class argument must stay in step with the declared type.
 */
private val com.kanyun.kace.AndroidExtensionsBase.headingLayout: android.widget.LinearLayout
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.headingLayout, android.widget.LinearLayout::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.headingLayout: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.headingLayout, android.widget.LinearLayout::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.headingLayout: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.headingLayout, android.widget.LinearLayout::class.java)

/**
 * The receiver's static type picks the getter: code holding an Activity reaches the Activity
 * getter, and code holding a Fragment reaches the Fragment getter.
 */
private val com.kanyun.kace.AndroidExtensionsBase.title: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.title, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.title: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.title, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.title, android.widget.TextView::class.java)

/**
 * Both public getters pass this as the owner argument, so the lookup is tied to the object the
 * caller reads from.
 */
private val com.kanyun.kace.AndroidExtensionsBase.description: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.description, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.description: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.description, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.description: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.description, android.widget.TextView::class.java)

/**
 * claimButton is typed TextView. Using a narrower widget API would need a different declared type
 * and a matching class argument, in all three declarations.
 */
private val com.kanyun.kace.AndroidExtensionsBase.claimButton: android.widget.TextView
    get() = this.findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.claimButton, android.widget.TextView::class.java)

/**
 * Activity static getter
 */
val android.app.Activity.claimButton: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.claimButton, android.widget.TextView::class.java)

/**
 * Fragment static getter
 */
val androidx.fragment.app.Fragment.claimButton: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, com.dorrefen.foreoapp.faqcare.R.id.claimButton, android.widget.TextView::class.java)
