/*
 * Lets an Activity or Fragment reach the four OTA status views (failed, progress, success, tip) as
 * properties, each typed as plain View. Every public property casts its receiver to
 * AndroidExtensionsBase and reads the matching private property. That private property hands the
 * id and View::class.java to findViewByIdCached. A receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.faq_fragment_ota_status

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.layout_ota_failed: View
    get() = (this as AndroidExtensionsBase).layout_ota_failed

/**
 * Private, so callers reach it only through the Activity and Fragment properties. Both receiver
 * kinds therefore share this one lookup for the id, and the three groups that follow use the same
 * layout.
 */
private val AndroidExtensionsBase.layout_ota_failed: View
    get() = findViewByIdCached(this, R.id.layout_ota_failed, View::class.java)

public val Fragment.layout_ota_failed: View
    get() = (this as AndroidExtensionsBase).layout_ota_failed


public val Activity.layout_ota_progress: View
    get() = (this as AndroidExtensionsBase).layout_ota_progress

private val AndroidExtensionsBase.layout_ota_progress: View
    get() = findViewByIdCached(this, R.id.layout_ota_progress, View::class.java)

public val Fragment.layout_ota_progress: View
    get() = (this as AndroidExtensionsBase).layout_ota_progress


public val Activity.layout_ota_success: View
    get() = (this as AndroidExtensionsBase).layout_ota_success

private val AndroidExtensionsBase.layout_ota_success: View
    get() = findViewByIdCached(this, R.id.layout_ota_success, View::class.java)

public val Fragment.layout_ota_success: View
    get() = (this as AndroidExtensionsBase).layout_ota_success


public val Activity.layout_ota_tip: View
    get() = (this as AndroidExtensionsBase).layout_ota_tip

private val AndroidExtensionsBase.layout_ota_tip: View
    get() = findViewByIdCached(this, R.id.layout_ota_tip, View::class.java)

public val Fragment.layout_ota_tip: View
    get() = (this as AndroidExtensionsBase).layout_ota_tip
