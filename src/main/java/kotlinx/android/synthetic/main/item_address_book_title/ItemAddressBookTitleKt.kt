/*
 * Gives Activity and Fragment code the address book title TextView. A private inline getter calls
 * findViewByIdCached, and both public properties cast their receiver to AndroidExtensionsBase to
 * reach it.
 */
package kotlinx.android.synthetic.main.item_address_book_title

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_title_address_book: TextView get() = this.findViewByIdCached(this,
    R.id.tv_title_address_book, android.widget.TextView::class.java)

public val Activity.tv_title_address_book: TextView get() = (this as AndroidExtensionsBase).tv_title_address_book

public val Fragment.tv_title_address_book: TextView get() = (this as AndroidExtensionsBase).tv_title_address_book
