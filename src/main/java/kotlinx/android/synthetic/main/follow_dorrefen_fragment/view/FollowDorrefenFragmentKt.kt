/*
 * Gives any View the same toolbar and six menu-item properties, for code that holds the layout's
 * inflated views rather than its Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an id from the presentation module's R and the
 * expected class, with no cast involved.
 */
package kotlinx.android.synthetic.main.follow_dorrefen_fragment.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.menu_item.MyProfileMenuItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * These properties have no backing field, so every read repeats the lookup; keep the result in a
 * local when it is used many times.
 */
public val View.toolbar: GlobalToolbar
	get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.item_instagram: MyProfileMenuItem
	get() = KaceViewUtils.findViewById(this, R.id.item_instagram, MyProfileMenuItem::class.java)

public val View.item_facebook: MyProfileMenuItem
	get() = KaceViewUtils.findViewById(this, R.id.item_facebook, MyProfileMenuItem::class.java)

public val View.item_twitter: MyProfileMenuItem
	get() = KaceViewUtils.findViewById(this, R.id.item_twitter, MyProfileMenuItem::class.java)

public val View.item_pinterest: MyProfileMenuItem
	get() = KaceViewUtils.findViewById(this, R.id.item_pinterest, MyProfileMenuItem::class.java)

public val View.item_youtube: MyProfileMenuItem
	get() = KaceViewUtils.findViewById(this, R.id.item_youtube, MyProfileMenuItem::class.java)

public val View.item_linkedin: MyProfileMenuItem
	get() = KaceViewUtils.findViewById(this, R.id.item_linkedin, MyProfileMenuItem::class.java)
