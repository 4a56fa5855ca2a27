/*
 * Exposes each child of a number seekbar layout as a typed property on any View, so a caller can
 * write root.seekBar instead of looking the view up by hand. Every getter passes the receiver, an
 * id from the commonresourcelib R class and the expected widget class to
 * KaceViewUtils.findViewById. None of these properties has a backing field, so each read runs the
 * lookup again. The receiver must be a view whose hierarchy holds these ids, such as the root of
 * the inflated layout.
 */
package kotlinx.android.synthetic.main.number_seekbar_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cardView: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cardView, CardView::class.java)

public val View.icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.introIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.introIcon, ImageView::class.java)

public val View.description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.description, TextView::class.java)

public val View.currentValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentValue, TextView::class.java)

public val View.currentUnit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.currentUnit, TextView::class.java)

/**
 * The requested class is AppCompatSeekBar, so callers get its seekbar API, and the class must
 * match how seekBar is declared in the layout.
 */
public val View.seekBar: AppCompatSeekBar
    get() = KaceViewUtils.findViewById(this, R.id.seekBar, AppCompatSeekBar::class.java)

public val View.minValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.minValue, TextView::class.java)

public val View.minUnit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.minUnit, TextView::class.java)

public val View.maxValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.maxValue, TextView::class.java)

public val View.maxUnit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.maxUnit, TextView::class.java)
