/*
 * Exposes the widgets of the number-seekbar layout as typed, nullable extension properties on any
 * View, so code holding that view tree can reach its children without writing its own lookups.
 * Each getter calls KaceViewUtils.findViewById with the matching R.id and the widget's class, and
 * the getters keep no state of their own between reads.
 */
package kotlinx.android.synthetic.main.layout_common_number_seekbar.view

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The nullable type means every caller must handle a null result, for example with a safe call,
 * before touching the CardView.
 */
public val View.`card_view`: CardView?
    get() = KaceViewUtils.findViewById(this, R.id.card_view, CardView::class.java)

public val View.`title_layout`: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.title_layout, ConstraintLayout::class.java)

public val View.`icon`: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)

public val View.`titleview`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.titleview, TextView::class.java)

public val View.`infoIcon`: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.infoIcon, ImageView::class.java)

public val View.`seekbar_layout`: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.seekbar_layout, ConstraintLayout::class.java)

public val View.`min_value`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.min_value, TextView::class.java)

public val View.`max_value`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.max_value, TextView::class.java)

/**
 * The class argument SeekBar::class.java fixes the result type, so callers get a SeekBar? without
 * a cast of their own.
 */
public val View.`seekBar`: SeekBar?
    get() = KaceViewUtils.findViewById(this, R.id.seekBar, SeekBar::class.java)

public val View.`value_layout`: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.value_layout, ConstraintLayout::class.java)

public val View.`current_value`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.current_value, TextView::class.java)

public val View.`unitView`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.unitView, TextView::class.java)
