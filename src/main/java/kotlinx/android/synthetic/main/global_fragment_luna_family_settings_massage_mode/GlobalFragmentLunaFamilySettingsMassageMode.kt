/*
 * Gives Activity and Fragment receivers typed access to the massage mode settings views by id. For
 * each view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the id and the expected class. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and then reuse that private getter. Because of this cast, the
 * properties work only on an Activity or Fragment that is also an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_fragment_luna_family_settings_massage_mode

import android.app.Activity
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GentleRegularDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GlowBoostSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.LunaSettingDurationSeekItemView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private and inline, so its lookup body is copied into both public getters below.
 * The receiver is passed explicitly as the first argument to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.mainScroll: ScrollView
    get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)

/**
 * This is a plain as cast, not as?, so an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException on the first read instead of yielding null.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Activity.mainScroll: ScrollView
    get() = (this as AndroidExtensionsBase).mainScroll

/**
 * This is the Fragment counterpart of the getter above. Both resolve through the same private
 * accessor, so any change to the id or the type belongs there.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Fragment.mainScroll: ScrollView
    get() = (this as AndroidExtensionsBase).mainScroll

private inline val AndroidExtensionsBase.tv_settings_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_settings_tip, TextView::class.java)

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Activity.tv_settings_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_settings_tip

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Fragment.tv_settings_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_settings_tip

/**
 * Adding another view here means writing all three declarations, the private accessor and the
 * Activity and Fragment getters, with a matching id and class.
 */
private inline val AndroidExtensionsBase.duration_seek_bar_view: LunaSettingDurationSeekItemView
    get() = findViewByIdCached(this, R.id.duration_seek_bar_view, LunaSettingDurationSeekItemView::class.java)

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Activity.duration_seek_bar_view: LunaSettingDurationSeekItemView
    get() = (this as AndroidExtensionsBase).duration_seek_bar_view

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Fragment.duration_seek_bar_view: LunaSettingDurationSeekItemView
    get() = (this as AndroidExtensionsBase).duration_seek_bar_view

/**
 * The declared Luna4GentleRegularDeepSettingsView type must match the class the layout places
 * under gentleRegularDeepSettingsView, because callers receive it as that type.
 */
private inline val AndroidExtensionsBase.gentleRegularDeepSettingsView: Luna4GentleRegularDeepSettingsView
    get() = findViewByIdCached(this, R.id.gentleRegularDeepSettingsView, Luna4GentleRegularDeepSettingsView::class.java)

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Activity.gentleRegularDeepSettingsView: Luna4GentleRegularDeepSettingsView
    get() = (this as AndroidExtensionsBase).gentleRegularDeepSettingsView

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Fragment.gentleRegularDeepSettingsView: Luna4GentleRegularDeepSettingsView
    get() = (this as AndroidExtensionsBase).gentleRegularDeepSettingsView

private inline val AndroidExtensionsBase.glow_boost_view: Luna4GlowBoostSettingsView
    get() = findViewByIdCached(this, R.id.glow_boost_view, Luna4GlowBoostSettingsView::class.java)

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Activity.glow_boost_view: Luna4GlowBoostSettingsView
    get() = (this as AndroidExtensionsBase).glow_boost_view

/**
 * This is the last Fragment accessor. The same five ids are also exposed on View in the matching
 * view package, for code that holds only the root View.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val Fragment.glow_boost_view: Luna4GlowBoostSettingsView
    get() = (this as AndroidExtensionsBase).glow_boost_view
