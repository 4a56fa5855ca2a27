/*
 * Gives an Activity or Fragment typed ImageView access to iv_dto1 through iv_dto5. Every public
 * property casts its receiver to AndroidExtensionsBase and forwards to a private inline helper.
 * That helper passes the receiver, the matching R.id and ImageView::class.java to
 * findViewByIdCached. The Activity and Fragment properties for one id share the helper, so a
 * change of id or type is made in one place.
 */
package kotlinx.android.synthetic.main.global_setup_dot_item

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * A receiver that does not implement AndroidExtensionsBase fails here with ClassCastException
 * rather than yielding null.
 */
public val Activity.iv_dto1: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto1()

public val Fragment.iv_dto1: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto1()

/**
 * Because it is private inline, this body is copied into both callers, and the receiver goes in
 * explicitly as the first argument.
 */
private inline fun AndroidExtensionsBase.getIv_dto1(): ImageView = findViewByIdCached(this, R.id.iv_dto1, ImageView::class.java)

public val Activity.iv_dto2: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto2()

public val Fragment.iv_dto2: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto2()

private inline fun AndroidExtensionsBase.getIv_dto2(): ImageView = findViewByIdCached(this, R.id.iv_dto2, ImageView::class.java)

public val Activity.iv_dto3: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto3()

public val Fragment.iv_dto3: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto3()

private inline fun AndroidExtensionsBase.getIv_dto3(): ImageView = findViewByIdCached(this, R.id.iv_dto3, ImageView::class.java)

public val Activity.iv_dto4: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto4()

public val Fragment.iv_dto4: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto4()

private inline fun AndroidExtensionsBase.getIv_dto4(): ImageView = findViewByIdCached(this, R.id.iv_dto4, ImageView::class.java)

public val Activity.iv_dto5: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto5()

public val Fragment.iv_dto5: ImageView
    get() = (this as AndroidExtensionsBase).getIv_dto5()

private inline fun AndroidExtensionsBase.getIv_dto5(): ImageView = findViewByIdCached(this, R.id.iv_dto5, ImageView::class.java)
