/*
 * Gives any View typed accessors for the same six activity_search ids, each resolved by
 * KaceViewUtils.findViewById with that view as the search root. Unlike the Activity and Fragment
 * getters, these need no AndroidExtensionsBase receiver.
 */
@file:JvmName("ActivitySearchKt")

package kotlinx.android.synthetic.main.activity_search.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.backButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.backButton, ImageView::class.java)

public val View.searchInput: EditText
    get() = KaceViewUtils.findViewById(this, R.id.searchInput, EditText::class.java)

public val View.clearTextButton: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.clearTextButton, ImageView::class.java)

public val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.content: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.content, FrameLayout::class.java)

/**
 * The receiver can be any root, such as an inflated fragment layout, as long as the searchResults
 * id sits inside it.
 */
public val View.searchResults: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.searchResults, RecyclerView::class.java)
