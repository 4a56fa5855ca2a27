/*
 * Gives any View typed access to the date picker item's date text, using
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_date_picker.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public inline val View.view_text_item_date: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_item_date, AppCompatTextView::class.java)
