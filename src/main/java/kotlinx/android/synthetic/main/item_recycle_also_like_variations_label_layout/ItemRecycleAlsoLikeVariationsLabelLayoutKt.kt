/*
 * Exposes the SkuButtonGroup with id alsoLike_label_RadioGroup as a property on Activity and
 * Fragment. Both getters cast the receiver to AndroidExtensionsBase and share one private inline
 * lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_recycle_also_like_variations_label_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.alsoLike_label_RadioGroup: SkuButtonGroup
  get() = findViewByIdCached(this, R.id.alsoLike_label_RadioGroup, SkuButtonGroup::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.alsoLike_label_RadioGroup: SkuButtonGroup
  get() = (this as AndroidExtensionsBase).alsoLike_label_RadioGroup

public val Fragment.alsoLike_label_RadioGroup: SkuButtonGroup
  get() = (this as AndroidExtensionsBase).alsoLike_label_RadioGroup
