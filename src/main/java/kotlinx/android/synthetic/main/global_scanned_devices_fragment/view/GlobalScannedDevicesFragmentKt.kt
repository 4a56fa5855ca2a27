/*
 * Offers the same three lookups as plain View properties through KaceViewUtils.findViewById, for
 * code that holds a view rather than an Activity or Fragment, with no cast. The separate view
 * package keeps them apart from the same-named Activity and Fragment properties.
 */
@file:JvmName("GlobalScannedDevicesFragmentKt")

package kotlinx.android.synthetic.main.global_scanned_devices_fragment.view

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

inline val View.toolbar: GlobalToolbar?
	get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

inline val View.scanned_devices_view: RecyclerView?
	get() = KaceViewUtils.findViewById(this, R.id.scanned_devices_view, RecyclerView::class.java)

inline val View.scanning_progress_view: ProgressBar?
	get() = KaceViewUtils.findViewById(this, R.id.scanning_progress_view, ProgressBar::class.java)
