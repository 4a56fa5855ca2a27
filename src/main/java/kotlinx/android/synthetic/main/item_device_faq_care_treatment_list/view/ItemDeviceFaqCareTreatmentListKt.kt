/*
 * Gives any View typed, nullable accessors for the child views of the FAQ care treatment list item
 * layout. Each one is a getter with no backing field that passes an id from the faqcare module's R
 * and the expected class to KaceViewUtils.findViewById. Because nothing is stored, every read
 * repeats the lookup, so code binding one item should read each property once into a local and
 * handle a null result.
 */
package kotlinx.android.synthetic.main.item_device_faq_care_treatment_list.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.ivBgImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivBgImage, ImageView::class.java)

public val View.ivImage: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivImage, ImageView::class.java)

public val View.ivImage2: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivImage2, ImageView::class.java)

public val View.tvTitle: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.tvMoreTreatment: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvMoreTreatment, TextView::class.java)

/**
 * The lock card is typed as RelativeLayout, unlike the image and text accessors. Keep this class
 * in step with the layout if the card's view class changes.
 */
public val View.treatmentLockCardView: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.treatmentLockCardView, RelativeLayout::class.java)

public val View.ivTreatmentLock: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivTreatmentLock, ImageView::class.java)

public val View.tvDesc: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvDesc, TextView::class.java)

public val View.ivTreatmentUnLock: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivTreatmentUnLock, ImageView::class.java)
