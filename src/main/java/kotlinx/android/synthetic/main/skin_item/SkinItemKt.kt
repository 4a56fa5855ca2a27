/*
 * Gives an Activity or Fragment direct access to the tv_skin_type TextView by casting the receiver
 * to AndroidExtensionsBase and handing the lookup to its findViewByIdCached, so every receiver
 * must implement that interface.
 */
package kotlinx.android.synthetic.main.skin_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.tv_skin_type: TextView
        get()  {
            // An Activity that does not implement AndroidExtensionsBase fails here with a
            // ClassCastException instead of returning a view.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_skin_type, TextView::class.java)
        }

public val Fragment.tv_skin_type: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_skin_type, TextView::class.java)
        }

private val AndroidExtensionsBase.tv_skin_type: TextView
        get()  { return findViewByIdCached(this, R.id.tv_skin_type, TextView::class.java)
}
