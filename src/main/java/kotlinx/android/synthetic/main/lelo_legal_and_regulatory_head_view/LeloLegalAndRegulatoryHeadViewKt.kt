/*
 * Gives Activity and Fragment code typed access to the tv_title TextView from the appresourcelib
 * resources; each getter casts its receiver to AndroidExtensionsBase and passes it, the id and the
 * expected class to findViewByIdCached.
 */
@file:JvmName("LeloLegalAndRegulatoryHeadViewKt")

package kotlinx.android.synthetic.main.lelo_legal_and_regulatory_head_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.tv_title: TextView
  get() {
    // A host that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException on first access.
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.tv_title, TextView::class.java)
  }

public val Fragment.tv_title: TextView
  get() {
    val act = this as AndroidExtensionsBase
    return act.findViewByIdCached(act, R.id.tv_title, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_title: TextView
  get() = this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)
