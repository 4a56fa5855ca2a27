/*
 * Maps the item_my_toys layout's views to Activity and Fragment properties, taking ids from the
 * imported common resource R class. Each public getter casts its receiver to AndroidExtensionsBase
 * and reads a private inline property that calls findViewByIdCached with the id and widget class.
 * A receiver lacking that interface fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.item_my_toys

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.`guidelineCached`: Guideline
	get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

/**
 * A Guideline draws nothing; it is an invisible anchor that other ConstraintLayout children are
 * positioned against.
 */
public val Activity.guideline: Guideline
	get() = (this as AndroidExtensionsBase).`guidelineCached`

public val Fragment.guideline: Guideline
	get() = (this as AndroidExtensionsBase).`guidelineCached`

private inline val AndroidExtensionsBase.`my_toy_nameCached`: TextView
	get() = findViewByIdCached(this, R.id.my_toy_name, TextView::class.java)

public val Activity.my_toy_name: TextView
	get() = (this as AndroidExtensionsBase).`my_toy_nameCached`

public val Fragment.my_toy_name: TextView
	get() = (this as AndroidExtensionsBase).`my_toy_nameCached`

private inline val AndroidExtensionsBase.`my_toy_imageCached`: ImageView
	get() = findViewByIdCached(this, R.id.my_toy_image, ImageView::class.java)

public val Activity.my_toy_image: ImageView
	get() = (this as AndroidExtensionsBase).`my_toy_imageCached`

public val Fragment.my_toy_image: ImageView
	get() = (this as AndroidExtensionsBase).`my_toy_imageCached`

/**
 * Typed as the framework Button here, unlike the AppCompatButton used in the order item layout.
 */
private inline val AndroidExtensionsBase.`my_toy_connect_btnCached`: Button
	get() = findViewByIdCached(this, R.id.my_toy_connect_btn, Button::class.java)

public val Activity.my_toy_connect_btn: Button
	get() = (this as AndroidExtensionsBase).`my_toy_connect_btnCached`

public val Fragment.my_toy_connect_btn: Button
	get() = (this as AndroidExtensionsBase).`my_toy_connect_btnCached`
