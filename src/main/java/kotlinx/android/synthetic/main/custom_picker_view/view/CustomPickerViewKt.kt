/*
 * Offers the same five picker-layout widgets as the Activity and Fragment properties, but on any
 * View, so an inflated picker root can be read without an AndroidExtensionsBase host. Each getter
 * calls KaceViewUtils.findViewById from the receiver with the presentation module's R id. Nothing
 * is kept between reads.
 */
package kotlinx.android.synthetic.main.custom_picker_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.pickview.SimplePickerView
import com.kanyun.kace.KaceViewUtils

public val View.view_group_bg: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_bg, FrameLayout::class.java)

public val View.view_group_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_group_content, LinearLayout::class.java)

public val View.btnCancel: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.btnCancel, AppCompatTextView::class.java)

public val View.btnSubmit: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.btnSubmit, AppCompatTextView::class.java)

public val View.recycler_view_data_list: SimplePickerView
    get() = KaceViewUtils.findViewById(this, R.id.recycler_view_data_list, SimplePickerView::class.java)
