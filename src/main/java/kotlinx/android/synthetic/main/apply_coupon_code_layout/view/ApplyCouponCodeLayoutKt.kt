/*
 * Gives any View typed read-only properties for ten ids from the shop module's R.id. Each property
 * is resolved on read by passing the receiver, the id and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored in these declarations, so the receiver must be a
 * view from which the id can be found.
 */
package kotlinx.android.synthetic.main.apply_coupon_code_layout.view

/*
 * View synthetic properties
 */
val android.view.View.applyRoot: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.applyRoot, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The receiver passed as the first argument decides where the lookup starts, so the caller picks
 * the view to read from.
 */
val android.view.View.saveLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.saveLayout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The class argument matches the declared AppCompatImageView type, so a caller gets the image view
 * without casting.
 */
val android.view.View.couponImage: androidx.appcompat.widget.AppCompatImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.couponImage, androidx.appcompat.widget.AppCompatImageView::class.java)

val android.view.View.saveLabel: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.saveLabel, android.widget.TextView::class.java)

val android.view.View.applyLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.applyLayout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.view.View.extraOffLabel: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.extraOffLabel, android.widget.TextView::class.java)

/**
 * couponCodeText and couponCode below are separate ids that are both typed TextView. Picking the
 * wrong one compiles, and the mistake shows only at run time.
 */
val android.view.View.couponCodeText: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.couponCodeText, android.widget.TextView::class.java)

val android.view.View.couponCode: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.couponCode, android.widget.TextView::class.java)

/**
 * Typed as RealtimeBlurView from the com.github.mmin18 widget library, so that library must be on
 * the classpath of any module that reads this property.
 */
val android.view.View.couponCodeBlur: com.github.mmin18.widget.RealtimeBlurView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.couponCodeBlur, com.github.mmin18.widget.RealtimeBlurView::class.java)

val android.view.View.applyButtonGroup: android.widget.FrameLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.applyButtonGroup, android.widget.FrameLayout::class.java)

/**
 * The property type is non-null, so callers write no null check around applyButton.
 */
val android.view.View.applyButton: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.applyButton, android.widget.TextView::class.java)
