/*
 * Gives Activity and Fragment receivers typed access to the card, image and title views of a
 * single-article row. Each public getter casts its receiver to AndroidExtensionsBase and asks it
 * for the view by id and class through findViewByIdCached. The same object is passed as both the
 * receiver and the owner argument. Because these are getter-only extension properties, nothing is
 * stored in this file, and every read goes back to the base.
 */
package kotlinx.android.synthetic.main.article_row_single_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.card.MaterialCardView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.card: MaterialCardView
	get() = this.findViewByIdCached(this, R.id.card, MaterialCardView::class.java)

public val Activity.card: MaterialCardView
	get()  {
	    // The cast is a precondition: an Activity that does not implement AndroidExtensionsBase
	    // makes this getter throw ClassCastException rather than return null.
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.card, MaterialCardView::class.java)
	}

public val Fragment.card: MaterialCardView
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.card, MaterialCardView::class.java)
	}

private val AndroidExtensionsBase.article_image: ImageView
	get() = this.findViewByIdCached(this, R.id.article_image, ImageView::class.java)

public val Activity.article_image: ImageView
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.article_image, ImageView::class.java)
	}

public val Fragment.article_image: ImageView
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.article_image, ImageView::class.java)
	}

private val AndroidExtensionsBase.title_textview: TextView
	get() = this.findViewByIdCached(this, R.id.title_textview, TextView::class.java)

public val Activity.title_textview: TextView
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.title_textview, TextView::class.java)
	}

public val Fragment.title_textview: TextView
	get()  {
	    var base: AndroidExtensionsBase = this as AndroidExtensionsBase
	    return base.findViewByIdCached(base, R.id.title_textview, TextView::class.java)
	}
