/*
 * Activity and Fragment extension properties that reach the dot image and the conditions_text
 * label through ids in the shop module's R. Each public getter casts its host to
 * AndroidExtensionsBase, so a host without that type throws ClassCastException. It then calls
 * findViewByIdCached with the id and the widget class to get a typed result.
 */
package kotlinx.android.synthetic.main.shop_adapter_usage_conditions

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

inline
private val AndroidExtensionsBase.dot: AppCompatImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.dot,
        androidx.appcompat.widget.AppCompatImageView::class.java)

inline
/**
 * The result is typed as AppCompatImageView because that class is what the getter passes to the
 * lookup.
 */
val Activity.dot: AppCompatImageView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.dot,
            androidx.appcompat.widget.AppCompatImageView::class.java)
    }

inline
val Fragment.dot: AppCompatImageView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.dot,
            androidx.appcompat.widget.AppCompatImageView::class.java)
    }

inline
private val AndroidExtensionsBase.conditions_text: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.conditions_text,
        android.widget.TextView::class.java)

inline
val Activity.conditions_text: TextView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.conditions_text,
            android.widget.TextView::class.java)
    }

inline
val Fragment.conditions_text: TextView
    get() = with(this as AndroidExtensionsBase) {
        findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.conditions_text,
            android.widget.TextView::class.java)
    }
