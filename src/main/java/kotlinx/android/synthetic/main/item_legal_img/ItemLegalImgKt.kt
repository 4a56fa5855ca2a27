/*
 * Exposes four views of the legal image item layout on Activity and Fragment receivers. For each
 * view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with an id from
 * appresourcelib's R and the expected class. The two public getters cast their receiver to that
 * type and delegate to it. So every public accessor needs a receiver that implements
 * AndroidExtensionsBase, or it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_legal_img

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.view_top_line: View?
    get() = findViewByIdCached(this, R.id.view_top_line, View::class.java)

/**
 * view_top_line is also declared for Activity and Fragment in the item_legal_text package, so
 * importing both packages whole makes the name ambiguous. Import it by its full name instead.
 */
public val Activity.view_top_line: View?
    get() = (this as AndroidExtensionsBase).view_top_line

public val Fragment.view_top_line: View?
    get() = (this as AndroidExtensionsBase).view_top_line

private inline val AndroidExtensionsBase.middle_guideline: Guideline?
    get() = findViewByIdCached(this, R.id.middle_guideline, Guideline::class.java)

public val Activity.middle_guideline: Guideline?
    get() = (this as AndroidExtensionsBase).middle_guideline

public val Fragment.middle_guideline: Guideline?
    get() = (this as AndroidExtensionsBase).middle_guideline

private inline val AndroidExtensionsBase.tv_legal_img_title: TextView?
    get() = findViewByIdCached(this, R.id.tv_legal_img_title, TextView::class.java)

public val Activity.tv_legal_img_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_legal_img_title

public val Fragment.tv_legal_img_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_legal_img_title

private inline val AndroidExtensionsBase.iv_legal_img_icon: ImageView?
    get() = findViewByIdCached(this, R.id.iv_legal_img_icon, ImageView::class.java)

public val Activity.iv_legal_img_icon: ImageView?
    get() = (this as AndroidExtensionsBase).iv_legal_img_icon

public val Fragment.iv_legal_img_icon: ImageView?
    get() = (this as AndroidExtensionsBase).iv_legal_img_icon
