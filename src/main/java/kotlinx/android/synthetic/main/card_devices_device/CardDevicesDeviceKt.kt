/*
 * Reads six views of one layout through a LayoutContainer. Each getter takes the container's
 * containerView, asserts it non-null with !!, and passes it with the view id and class to
 * KaceViewUtils.findViewById. Unlike the findViewByIdCached getters, these make that call on every
 * property read. Reading any property while containerView is null throws NullPointerException.
 */
package kotlinx.android.synthetic.main.card_devices_device

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils
import kotlinx.android.extensions.LayoutContainer

public val LayoutContainer.device_layout_bottom_line: android.widget.ImageView
    get() = KaceViewUtils.findViewById(containerView!!, R.id.device_layout_bottom_line, android.widget.ImageView::class.java)

public val LayoutContainer.iv_test_icon_big: android.widget.ImageView
    get() = KaceViewUtils.findViewById(containerView!!, R.id.iv_test_icon_big, android.widget.ImageView::class.java)

public val LayoutContainer.device_name_text_view: android.widget.TextView
    get() = KaceViewUtils.findViewById(containerView!!, R.id.device_name_text_view, android.widget.TextView::class.java)

public val LayoutContainer.device_image_view: android.widget.ImageView
    get() = KaceViewUtils.findViewById(containerView!!, R.id.device_image_view, android.widget.ImageView::class.java)

public val LayoutContainer.device_start_button: android.widget.Button
    get() = KaceViewUtils.findViewById(containerView!!, R.id.device_start_button, android.widget.Button::class.java)

public val LayoutContainer.productImage: androidx.appcompat.widget.AppCompatImageView
    get() = KaceViewUtils.findViewById(containerView!!, R.id.productImage, androidx.appcompat.widget.AppCompatImageView::class.java)
