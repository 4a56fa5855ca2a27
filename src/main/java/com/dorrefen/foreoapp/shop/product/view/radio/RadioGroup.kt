/*
 * Tracks the currently selected radio button for a set of variation buttons and notifies
 * registered listeners whenever the selected variation changes.
 */
package com.dorrefen.foreoapp.shop.product.view.radio

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.darkShop
import com.dorrefen.foreoapp.shop.product.model.Variation

class RadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var shopTheme: ThemeStyle? = null

    val darkShop: Boolean get() = shopTheme.darkShop

    /**
     * A selection change is judged by comparing variations, not button instances, so assigning
     * another button with an equal variation is ignored. Otherwise the old button is unchecked and
     * replaced. Listeners then run in registration order, but only when the new variation is
     * non-null, so clearing to null notifies nobody.
     */
    @Volatile
    var checked: RadioButton? = null
        set(value) {
            val previous = field
            val oldValue = previous?.variation
            val newValue = value?.variation
            if (oldValue != newValue) {
                field?.isChecked = false
                field = value
                if (newValue != null) {
                    listeners.forEach {
                        it(newValue)
                    }
                }
            }
        }

    val listeners = mutableListOf<(Variation) -> Unit>()

    fun addOnChangeListener(listener: (Variation) -> Unit) {
        listeners.add(listener)
    }

    fun removeOnChangeListener(listener: (Variation) -> Unit) {
        listeners.remove(listener)
    }

    fun removeAllOnChangeListeners() {
        listeners.clear()
    }
}
