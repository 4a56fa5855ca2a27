/*
 * Gives any View read-only extension properties, each of which looks up one fixed child id by
 * calling KaceViewUtils.findViewById with the receiver, the id and the expected class. Because of
 * the JvmName, Java callers reach these as static methods on GlobalAlertDialogKt, such as
 * GlobalAlertDialogKt.getTitle(view).
 */
@file:JvmName("GlobalAlertDialogKt")

package kotlinx.android.synthetic.main.global_alert_dialog.view

/**
 * These properties have no backing field, so every read repeats the lookup. A caller that touches
 * the same child several times can keep the result in a local.
 */
val android.view.View.view_top_space: android.widget.Space
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.Space>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.view_top_space,  android.widget.Space::class.java)

/**
 * In every getter, the type argument, the Class argument and the declared property type name the
 * same class. If a view's class changes, all three must be edited together.
 */
val android.view.View.title: androidx.appcompat.widget.AppCompatTextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.appcompat.widget.AppCompatTextView>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.title,  androidx.appcompat.widget.AppCompatTextView::class.java)

/**
 * Declared as plain View, so only View members are reachable without a cast.
 */
val android.view.View.line: android.view.View
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.view.View>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.line,  android.view.View::class.java)

val android.view.View.scroll_view: androidx.core.widget.NestedScrollView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.core.widget.NestedScrollView>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.scroll_view,  androidx.core.widget.NestedScrollView::class.java)

val android.view.View.message: androidx.appcompat.widget.AppCompatTextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<androidx.appcompat.widget.AppCompatTextView>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.message,  androidx.appcompat.widget.AppCompatTextView::class.java)

val android.view.View.progressBar: android.widget.ProgressBar
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.ProgressBar>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.progressBar,  android.widget.ProgressBar::class.java)

/**
 * Typed as FrameLayout, so ViewGroup methods such as addView can be called on the result without a
 * cast.
 */
val android.view.View.view_group_custom_layout: android.widget.FrameLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.FrameLayout>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.view_group_custom_layout,  android.widget.FrameLayout::class.java)

/**
 * All ids in this file come from com.dorrefen.foreoasianapp.appresourcelib.R. If the layout moves to
 * another module, the R used here must change with it.
 */
val android.view.View.button1: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.TextView>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.button1,  android.widget.TextView::class.java)

val android.view.View.button2: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.TextView>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.button2,  android.widget.TextView::class.java)

val android.view.View.button3: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.TextView>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.button3,  android.widget.TextView::class.java)

/**
 * Typed as Space, matching view_top_space.
 */
val android.view.View.view_bottom_space: android.widget.Space
    get() = com.kanyun.kace.KaceViewUtils.findViewById<android.widget.Space>(this, com.dorrefen.foreoasianapp.appresourcelib.R.id.view_bottom_space,  android.widget.Space::class.java)
