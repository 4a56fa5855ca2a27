/*
 * Activity and Fragment accessors for the gifts_recyclerview RecyclerView and the gift_number
 * AppCompatButton. Each casts its receiver to AndroidExtensionsBase and resolves the id through
 * findViewByIdCached, so only hosts implementing that interface can use them.
 */
package kotlinx.android.synthetic.main.adapter_shop_layout_choose_your_gifts

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.gifts_recyclerview: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gifts_recyclerview, RecyclerView::class.java)
  }

val Fragment.gifts_recyclerview: RecyclerView
  get() {
    // A Fragment receiver must also implement AndroidExtensionsBase, or the cast fails with
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gifts_recyclerview, RecyclerView::class.java)
  }

private val AndroidExtensionsBase.gifts_recyclerview: RecyclerView
  get() = findViewByIdCached(this, R.id.gifts_recyclerview, RecyclerView::class.java)

val Activity.gift_number: AppCompatButton
  get() {
    // The class argument AppCompatButton matches the property's declared type, so the result comes
    // back already typed as a button.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gift_number, AppCompatButton::class.java)
  }

val Fragment.gift_number: AppCompatButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gift_number, AppCompatButton::class.java)
  }

private val AndroidExtensionsBase.gift_number: AppCompatButton
  get() = findViewByIdCached(this, R.id.gift_number, AppCompatButton::class.java)
