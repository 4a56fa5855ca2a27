/*
 * Exposes the widgets of a reminder-plan screen as properties on an Activity or a Fragment, with
 * no View receiver needed. Each widget uses three declarations. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with that receiver, an id from the
 * commonresourcelib R class and the widget class. A public Activity getter and a public Fragment
 * getter each cast their receiver to AndroidExtensionsBase and read that private getter. Because
 * the private getter is inline, its body is copied into both public getters, yet the id and class
 * are written only once per widget. The cast is not checked at compile time, so a host that is not
 * an AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.fragment_treatment_reminder_plan

/**
 * Keeping this getter private means only the typed Activity and Fragment getters below are visible
 * to other files. Its id, class argument and return type must all agree, here ConstraintLayout.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The plain as cast has no fallback, so this is only usable on an Activity that implements
 * AndroidExtensionsBase.
 */
val android.app.Activity.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_root

/**
 * The Fragment version takes the same route as the Activity one, through the one private getter. A
 * change to the id or widget class is therefore made in a single place for both hosts.
 */
val androidx.fragment.app.Fragment.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_root

/**
 * Adding a new widget means copying all three declarations with the new id and type, keeping the
 * private getter ahead of the two public ones that read it.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.iv_close: android.widget.ImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_close, android.widget.ImageView::class.java)

val android.app.Activity.iv_close: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_close

val androidx.fragment.app.Fragment.iv_close: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_close

/**
 * tv_title and tv_desc share the TextView type. If either widget changes class in the layout, only
 * its private getter's type and class argument change; the casts stay as they are.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tv_title: android.widget.TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title, android.widget.TextView::class.java)

val android.app.Activity.tv_title: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_title

val androidx.fragment.app.Fragment.tv_title: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_title

private inline val com.kanyun.kace.AndroidExtensionsBase.tv_desc: android.widget.TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_desc, android.widget.TextView::class.java)

val android.app.Activity.tv_desc: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_desc

val androidx.fragment.app.Fragment.tv_desc: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_desc

/**
 * The clock row is exposed as its ConstraintLayout container plus a separate ImageView and
 * TextView. Callers reach the icon and label directly instead of searching inside the container.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.cl_reminder_plan_clock: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_reminder_plan_clock, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.app.Activity.cl_reminder_plan_clock: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_reminder_plan_clock

val androidx.fragment.app.Fragment.cl_reminder_plan_clock: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_reminder_plan_clock

private inline val com.kanyun.kace.AndroidExtensionsBase.iv_reminder_plan_clock: android.widget.ImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_reminder_plan_clock, android.widget.ImageView::class.java)

val android.app.Activity.iv_reminder_plan_clock: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_reminder_plan_clock

val androidx.fragment.app.Fragment.iv_reminder_plan_clock: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_reminder_plan_clock

/**
 * This label is looked up by its own id, not found through cl_reminder_plan_clock. It resolves
 * even if callers never read the container.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tv_reminder_plan_clock: android.widget.TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_reminder_plan_clock, android.widget.TextView::class.java)

val android.app.Activity.tv_reminder_plan_clock: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_reminder_plan_clock

val androidx.fragment.app.Fragment.tv_reminder_plan_clock: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_reminder_plan_clock

/**
 * The insist row repeats the clock row's shape: a ConstraintLayout container followed by its own
 * ImageView and TextView getters.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.cl_reminder_plan_insist: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_reminder_plan_insist, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val android.app.Activity.cl_reminder_plan_insist: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_reminder_plan_insist

val androidx.fragment.app.Fragment.cl_reminder_plan_insist: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_reminder_plan_insist

private inline val com.kanyun.kace.AndroidExtensionsBase.iv_reminder_plan_insist: android.widget.ImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_reminder_plan_insist, android.widget.ImageView::class.java)

val android.app.Activity.iv_reminder_plan_insist: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_reminder_plan_insist

val androidx.fragment.app.Fragment.iv_reminder_plan_insist: android.widget.ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_reminder_plan_insist

/**
 * As with the clock label, the host's type must implement AndroidExtensionsBase before the public
 * getters below can reach this one.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tv_reminder_plan_insist: android.widget.TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_reminder_plan_insist, android.widget.TextView::class.java)

val android.app.Activity.tv_reminder_plan_insist: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_reminder_plan_insist

val androidx.fragment.app.Fragment.tv_reminder_plan_insist: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_reminder_plan_insist

/**
 * tv_turn_on_notification is a TextView like the titles. Its Activity and Fragment getters add
 * nothing beyond the cast.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.tv_turn_on_notification: android.widget.TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_turn_on_notification, android.widget.TextView::class.java)

val android.app.Activity.tv_turn_on_notification: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_turn_on_notification

/**
 * Reading this from a Fragment that does not implement AndroidExtensionsBase fails at the cast,
 * before any lookup runs.
 */
val androidx.fragment.app.Fragment.tv_turn_on_notification: android.widget.TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_turn_on_notification
