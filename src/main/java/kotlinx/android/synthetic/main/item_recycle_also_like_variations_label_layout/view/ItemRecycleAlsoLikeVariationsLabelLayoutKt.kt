/*
 * Reads the alsoLike_label_RadioGroup SkuButtonGroup from any View by passing the receiver, the id
 * and the class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_recycle_also_like_variations_label_layout.view

import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.kanyun.kace.KaceViewUtils

public val View.alsoLike_label_RadioGroup: SkuButtonGroup
  get() = KaceViewUtils.findViewById(this, R.id.alsoLike_label_RadioGroup, SkuButtonGroup::class.java)
