/*
 * Binds a GlobalToolbar and six MyProfileMenuItem rows to Activity and Fragment receivers as
 * extension properties, using ids from the presentation module's R. Each view gets three getters:
 * a private one on AndroidExtensionsBase, and public ones on Activity and Fragment that cast the
 * receiver to AndroidExtensionsBase and call its findViewByIdCached with the receiver, the id and
 * the expected class. A host that does not implement AndroidExtensionsBase therefore throws
 * ClassCastException when any public property is read. Names such as toolbar also appear in other
 * layouts' packages, so the import decides which id is used.
 */
package kotlinx.android.synthetic.main.follow_dorrefen_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant: the receiver is already an AndroidExtensionsBase, so the lookup runs without a
 * cast.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Passes this, the Activity, both as the object whose findViewByIdCached runs and as the owner
 * argument of the lookup.
 */
public val Activity.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Same lookup for a Fragment; the cast applies to the Fragment itself, not to its host Activity.
 */
public val Fragment.toolbar: GlobalToolbar
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Each menu item row below repeats this three-getter pattern, and only the id differs among the
 * six rows.
 */
private val AndroidExtensionsBase.item_instagram: MyProfileMenuItem
	get() = findViewByIdCached(this, R.id.item_instagram, MyProfileMenuItem::class.java)

public val Activity.item_instagram: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_instagram,
			MyProfileMenuItem::class.java)

public val Fragment.item_instagram: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_instagram,
			MyProfileMenuItem::class.java)

private val AndroidExtensionsBase.item_facebook: MyProfileMenuItem
	get() = findViewByIdCached(this, R.id.item_facebook, MyProfileMenuItem::class.java)

public val Activity.item_facebook: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_facebook,
			MyProfileMenuItem::class.java)

public val Fragment.item_facebook: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_facebook,
			MyProfileMenuItem::class.java)

private val AndroidExtensionsBase.item_twitter: MyProfileMenuItem
	get() = findViewByIdCached(this, R.id.item_twitter, MyProfileMenuItem::class.java)

public val Activity.item_twitter: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_twitter, MyProfileMenuItem::class.java)

public val Fragment.item_twitter: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_twitter, MyProfileMenuItem::class.java)

private val AndroidExtensionsBase.item_pinterest: MyProfileMenuItem
	get() = findViewByIdCached(this, R.id.item_pinterest, MyProfileMenuItem::class.java)

public val Activity.item_pinterest: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_pinterest,
			MyProfileMenuItem::class.java)

public val Fragment.item_pinterest: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_pinterest,
			MyProfileMenuItem::class.java)

private val AndroidExtensionsBase.item_youtube: MyProfileMenuItem
	get() = findViewByIdCached(this, R.id.item_youtube, MyProfileMenuItem::class.java)

public val Activity.item_youtube: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_youtube, MyProfileMenuItem::class.java)

public val Fragment.item_youtube: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_youtube, MyProfileMenuItem::class.java)

private val AndroidExtensionsBase.item_linkedin: MyProfileMenuItem
	get() = findViewByIdCached(this, R.id.item_linkedin, MyProfileMenuItem::class.java)

public val Activity.item_linkedin: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_linkedin, MyProfileMenuItem::class.java)

public val Fragment.item_linkedin: MyProfileMenuItem
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_linkedin, MyProfileMenuItem::class.java)
