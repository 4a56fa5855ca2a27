/*
 * Extension properties that look up the top line view and the legal text view inside any View
 * receiver, by id from the app resource module's R.
 */
@file:JvmName("ItemLegalTextKt")

package kotlinx.android.synthetic.main.item_legal_text.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE")
inline val View.view_top_line: View get() = KaceViewUtils.findViewById(this, R.id.view_top_line, View::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.tv_legal_text_item: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_legal_text_item, TextView::class.java)
