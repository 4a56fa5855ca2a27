/*
 * Exposes the tv_tanreason and tv_back_color TextViews as properties on Activity and Fragment.
 * Each getter casts its receiver to AndroidExtensionsBase and calls a private inline helper, which
 * passes the id and the TextView class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.tanreason_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The helper is private and inline, so its lookup is copied into each getter and is not part of
 * the public API.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_tanreason(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_tanreason, android.widget.TextView::class.java)

public val Activity.tv_tanreason: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_tanreason()
    }

/**
 * The cast throws ClassCastException if this Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.tv_tanreason: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_tanreason()
    }

@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_back_color(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_back_color, android.widget.TextView::class.java)

public val Activity.tv_back_color: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_back_color()
    }

public val Fragment.tv_back_color: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_back_color()
    }
