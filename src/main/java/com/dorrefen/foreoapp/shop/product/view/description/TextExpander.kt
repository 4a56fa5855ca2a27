/*
 * Displays a titled block of text that the user can open and close, backed by an Expandable held
 * in the view. The view inflates a layout with a header (title and arrow) and a content frame.
 * bind() copies an Expandable's fields onto those views. open() and close() flip the stored
 * isExpanded flag along with the arrow rotation and content visibility. SavedState parcels the
 * current Expandable so that a restore can bind it again.
 */
package com.dorrefen.foreoapp.shop.product.view.description

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.weight.ReadMoreTextView

/**
 * A [LinearLayout] that shows an expandable piece of text with an arrow to open/close it.
 *
 * */
class TextExpander @JvmOverloads constructor(
    context: Context,
    attrs:   AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Arrow rotations in degrees, so the open arrow is turned upside down relative to the closed
     * one.
     */
    companion object {
        private const val DEFAULT_OPEN_ROTATION = 180f
        private const val DEFAULT_CLOSED_ROTATION = 0f
    }

    /**
     * The data last passed to bind(); it stays null until the first bind or description
     * assignment.
     */
    private var expandable: Expandable? = null

    var description: CharSequence? = null
        set(value) {
            field = value
            // This keeps the other fields of an existing Expandable. On a fresh view it builds
            // Expandable(value, "") with the defaults: isExpanded false, hideTitle true. The
            // header and content are therefore both hidden until something opens the view.
            bind(expandable?.copy(description = value) ?: Expandable(value, ""))
        }

    init {
        View.inflate(context, R.layout.text_expander, this)
        orientation = VERTICAL
    }


    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(
            superState,
            this.expandable
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        if (state is SavedState) {
            // Binding the restored data rebuilds the content frame. The description assignment
            // that follows binds again through the setter, with an equal description, so the
            // read-more view is not recreated.
            if (state.expandable != null) bind(state.expandable) else this.expandable = null
            this.description = state.expandable?.description
        }
    }


    /**
     * Set the [Expandable] data that is shown.
     *
     * @param newExpandable the data to set the view to
     */
    fun bind(newExpandable: Expandable) {
        // The text views are looked up on each call and not cached, so this always targets the
        // inflated layout.
        findViewById<AppCompatTextView>(R.id.title).text = newExpandable.title

        // The content is rebuilt only when the description differs by equals. Keeping unchanged
        // text avoids replacing the read-more view. If both descriptions are null, nothing is ever
        // added to the frame.
        if (expandable?.description != newExpandable.description) {
            findViewById<FrameLayout>(R.id.content).removeAllViews()
            findViewById<FrameLayout>(R.id.content).addView(newExpandable.createReadMore(this.context))
        }

        // At this point this.expandable still refers to the previous data, so open() and close()
        // write isExpanded on that object. The visibility and rotation changes still follow the
        // new value.
        if (newExpandable.isExpanded) {
            open()
        } else {
            close()
        }
        this.expandable = newExpandable
        // These checks read the newly stored data. With the defaults (showArrow false, canClick
        // false), the arrow is hidden and the header ignores clicks.
        findViewById<AppCompatImageView>(R.id.arrow).visibility = if (expandable?.showArrow == true) VISIBLE else GONE
        if (expandable?.canClick == true) {
            findViewById<ConstraintLayout>(R.id.header).setOnClickListener { toggleOpenClose() }
        } else {
            // Clearing the listener makes a header that was clickable under earlier data stop
            // toggling.
            findViewById<ConstraintLayout>(R.id.header).setOnClickListener(null)
        }

        findViewById<ConstraintLayout>(R.id.header).visibility =
            if (this.expandable?.hideTitle == true) GONE else VISIBLE
    }

    private fun toggleOpenClose() {
        // A null expandable counts as closed, so a toggle then calls open().
        if (this.expandable?.isExpanded == true) {
            close()
        } else {
            open()
        }
    }

    private fun open() {
        this.expandable?.isExpanded = true
        findViewById<AppCompatImageView>(R.id.arrow).rotation = DEFAULT_OPEN_ROTATION
        findViewById<FrameLayout>(R.id.content).visibility = VISIBLE
    }

    private fun close() {
        this.expandable?.isExpanded = false
        findViewById<AppCompatImageView>(R.id.arrow).rotation = DEFAULT_CLOSED_ROTATION
        findViewById<FrameLayout>(R.id.content).visibility = GONE
    }



    /**
     * Holds the information which is displayed in a [TextExpander]
     *
     * @property description The content to show
     * @property title the title which is shown above the description
     * @property isExpanded the current state of opened or closed of the holding [TextExpander]. Default is false.
     */
    data class Expandable(
        val description: CharSequence?,
        val title: String,
        var isExpanded: Boolean = false,
        var productName: String? = "",
        var canClick: Boolean = false,
        var showArrow: Boolean = false,
        var hideTitle: Boolean = true) : Parcelable {
        /**
         * Builds a plain text view of the description with the same font, size, colour and line
         * height as createReadMore. It has no trimming.
         */
        fun createContent(context: Context): View {
            return AppCompatTextView(context).apply {
                typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                text = description
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(context.getThemeAttrColor(R.attr.shopTextColor))
                setLineHeight(convertDpToPixel(22f))
            }
        }

        fun createReadMore(context: Context): View {
            return ReadMoreTextView(context).apply {
                typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(context.getThemeAttrColor(R.attr.shopTextColor))
                setColorClickableText(context.getThemeAttrColor(R.attr.shopTextColor))
                setLineHeight(convertDpToPixel(22f))
                // The text collapses to 3 lines with a clickable suffix. The expanded suffix is
                // empty, so no text follows the full description.
                setTrimMode(0)
                setTrimLines(3)
                setTrimExpandedText("")
                setTrimCollapsedText(
                    ShopConfig.handle.getText("read_more")?.takeIf { it.isNotEmpty() } ?: context.resources.getString(R.string.read_more)
                )
                setTrimCollapsedTextTypeface(
                    ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium)
                )
                text = description
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as 1 or 0. The field order here must match the reads in
         * createFromParcel exactly, or values land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            TextUtils.writeToParcel(description, dest, flags)
            dest.writeString(title)
            dest.writeInt(if (isExpanded) 1 else 0)
            dest.writeString(productName)
            dest.writeInt(if (canClick) 1 else 0)
            dest.writeInt(if (showArrow) 1 else 0)
            dest.writeInt(if (hideTitle) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Expandable> {
            override fun createFromParcel(parcel: Parcel): Expandable {
                return Expandable(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            /**
             * Creates the null-filled array that Parcelable requires for typed arrays.
             */
            override fun newArray(size: Int): Array<Expandable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps the base view state together with the current Expandable so that a restore can bind it
     * again.
     */
    private class SavedState : BaseSavedState {
        val expandable: Expandable?

        constructor(superState: Parcelable?, expandable: Expandable?) : super(superState) {
            this.expandable = expandable
        }
        constructor(source: Parcel) : super(source) {
            // The read follows the base state in the same order as writeToParcel. Expandable's own
            // class loader lets its CREATOR be found.
            this.expandable = source.readParcelable(Expandable::class.java.classLoader)
        }
        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            // A null expandable is written as a null parcelable and read back as null, which
            // leaves the restored view unbound.
            destination.writeParcelable(this.expandable, 0)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
