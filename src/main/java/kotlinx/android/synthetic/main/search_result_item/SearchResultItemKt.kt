/*
 * Gives Activities and Fragments typed access to the image, title and description views of the
 * search result item layout, using ids from the shop module's R class. Each public accessor casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with the id and the expected
 * class. Each id gets the same trio of functions, and the private one takes a receiver that is
 * already an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.search_result_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

@JvmName("getImage")
private inline fun AndroidExtensionsBase.getImage(): ImageView = findViewByIdCached(this,
    R.id.image, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts that implement it can call this.
 */
@JvmName("getImage")
public inline fun Activity.getImage(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.image, ImageView::class.java)

@JvmName("getImage")
public inline fun Fragment.getImage(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.image, ImageView::class.java)

@JvmName("getTitle")
private inline fun AndroidExtensionsBase.getTitle(): TextView = findViewByIdCached(this,
    R.id.title, TextView::class.java)

@JvmName("getTitle")
public inline fun Activity.getTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.title, TextView::class.java)

@JvmName("getTitle")
public inline fun Fragment.getTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.title, TextView::class.java)

@JvmName("getDescription")
private inline fun AndroidExtensionsBase.getDescription(): TextView = findViewByIdCached(this,
    R.id.description, TextView::class.java)

@JvmName("getDescription")
public inline fun Activity.getDescription(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.description, TextView::class.java)

@JvmName("getDescription")
public inline fun Fragment.getDescription(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this,
    R.id.description, TextView::class.java)
