/*
 * Exposes tvMore on Activity and Fragment by casting the receiver to AndroidExtensionsBase and
 * passing it to one private property that uses findViewByIdCached. Both public accessors therefore
 * share a single lookup path.
 */
package kotlinx.android.synthetic.main.product_details_review_total_score_footview_layout

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvMore: AppCompatTextView get(){
        return findViewByIdCached(this, com.dorrefen.foreoapp.shop.R.id.tvMore, AppCompatTextView::class.java)
     }


/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase, and
 * the Fragment accessor below has the same precondition.
 */
val Activity.tvMore: AppCompatTextView get(){
			return (this as AndroidExtensionsBase).tvMore
	}


val Fragment.tvMore: AppCompatTextView get(){
			return (this as AndroidExtensionsBase).tvMore
	}
