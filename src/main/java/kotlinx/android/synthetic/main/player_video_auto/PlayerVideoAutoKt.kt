/*
 * Extension properties that find the surface container, start layout and start image on an
 * Activity or Fragment. The public getters cast the receiver to AndroidExtensionsBase and call its
 * findViewByIdCached, so repeated reads can be served from that object's cache instead of walking
 * the view tree. Each widget has three declarations: a private one on AndroidExtensionsBase and
 * public ones on Activity and Fragment.
 */
package kotlinx.android.synthetic.main.player_video_auto

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Inside this receiver, findViewByIdCached is called as a member, and this is passed as the owner
 * whose views are searched and cached.
 */
private val AndroidExtensionsBase.surface_container: FrameLayout
    get() = findViewByIdCached(this, R.id.surface_container, FrameLayout::class.java)

/**
 * The unchecked cast throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase. The receiver is then passed both as the extension base and as the owner
 * argument.
 */
public val Activity.surface_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.surface_container,
            FrameLayout::class.java)

/**
 * The same cast rule applies to Fragment receivers.
 */
public val Fragment.surface_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.surface_container,
            FrameLayout::class.java)

private val AndroidExtensionsBase.start_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.start_layout, LinearLayout::class.java)

public val Activity.start_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_layout,
            LinearLayout::class.java)

public val Fragment.start_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_layout,
            LinearLayout::class.java)

private val AndroidExtensionsBase.start: ImageView
    get() = findViewByIdCached(this, R.id.start, ImageView::class.java)

public val Activity.start: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start, ImageView::class.java)

public val Fragment.start: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start, ImageView::class.java)
