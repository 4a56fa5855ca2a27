/*
 * Declares View-receiver properties for the same five faqcare ids used by the Activity and
 * Fragment getters. Each passes the view, the id and the class to KaceViewUtils.findViewById, with
 * no cast and no AndroidExtensionsBase requirement.
 */
package kotlinx.android.synthetic.main.claim_your_offer_layout.view

/*
 * View synthetic properties
 */
val android.view.View.bottomImage: android.widget.ImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.faqcare.R.id.bottomImage, android.widget.ImageView::class.java)

/**
 * As a View extension, it resolves from any view receiver, including views that belong to no
 * Activity getter's receiver.
 */
val android.view.View.headingLayout: android.widget.LinearLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.faqcare.R.id.headingLayout, android.widget.LinearLayout::class.java)

val android.view.View.title: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.faqcare.R.id.title, android.widget.TextView::class.java)

val android.view.View.description: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.faqcare.R.id.description, android.widget.TextView::class.java)

val android.view.View.claimButton: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.faqcare.R.id.claimButton, android.widget.TextView::class.java)
