/*
 * Gives a View receiver typed, read-only properties for the widgets of the mask info screen
 * layout, one property per view id. Each getter passes the receiver, an id from the shared R class
 * and the expected widget class to KaceViewUtils.findViewById, so nothing is stored here and every
 * read repeats the lookup. The receiver must be the inflated layout root or a view that contains
 * these ids, or the outcome rests on how KaceViewUtils treats an id it cannot find.
 */
package kotlinx.android.synthetic.main.global_mask_info_screen_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoapp.blog.view.SquareImageView
import com.kanyun.kace.KaceViewUtils

/**
 * The toolbar is typed as the custom GlobalToolbar, so the class passed in must match the widget
 * the layout declares under this id.
 */
public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.mask_bg_img: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.mask_bg_img, ImageView::class.java)

public val View.mask_img: SquareImageView
    get() = KaceViewUtils.findViewById(this, R.id.mask_img, SquareImageView::class.java)

public val View.mask_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mask_title, TextView::class.java)

public val View.mask_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.Mask_subtitle, TextView::class.java)

public val View.mask_description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.Mask_description, TextView::class.java)

public val View.tvWithDevices: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvWithDevices, TextView::class.java)

public val View.mask_do_label: TextView
    get() = KaceViewUtils.findViewById(this, R.id.mask_do_label, TextView::class.java)

public val View.recyclerView_mask_do_line: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView_mask_do_line, RecyclerView::class.java)

public val View.fold_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.fold_title, TextView::class.java)

public val View.fold_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.fold_icon, ImageView::class.java)

public val View.recycler_view_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.recycler_view_ll, LinearLayout::class.java)

public val View.recyclerView_content: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView_content, RecyclerView::class.java)

/**
 * Read as a RecyclerView, and the class argument has to agree with the widget type the layout
 * gives this id.
 */
public val View.item_view_icon: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.item_view_icon, RecyclerView::class.java)

public val View.start_treatment: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_treatment, TextView::class.java)

public val View.buy_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.buy_button, TextView::class.java)
