/*
 * Gives Activity and Fragment code direct access to the title text and red-dot image of the menu
 * title item layout. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, the id from R and the expected class. The private variants
 * take a receiver that already has that type, so they skip the cast.
 */
package kotlinx.android.synthetic.main.layout_adapter_newlyadd_menu_title_item

import com.dorrefen.foreoapp.shop.R

private val com.kanyun.kace.AndroidExtensionsBase.menu_title_textview: android.widget.TextView get() =  findViewByIdCached(this,R.id.menu_title_textview, android.widget.TextView::class.java)
/**
 * The as-cast throws ClassCastException when the Activity is not an AndroidExtensionsBase.
 */
public val android.app.Activity.menu_title_textview: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.menu_title_textview, android.widget.TextView::class.java)
public val androidx.fragment.app.Fragment.menu_title_textview: android.widget.TextView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.menu_title_textview, android.widget.TextView::class.java)
private val com.kanyun.kace.AndroidExtensionsBase.reddot_imageview: android.widget.ImageView get() =  findViewByIdCached(this,R.id.reddot_imageview, android.widget.ImageView::class.java)
public val android.app.Activity.reddot_imageview: android.widget.ImageView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.reddot_imageview, android.widget.ImageView::class.java)
public val androidx.fragment.app.Fragment.reddot_imageview: android.widget.ImageView get() =   (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this,R.id.reddot_imageview, android.widget.ImageView::class.java)
