/*
 * Extension properties give typed access to the child views of the new-address layout. Each getter
 * resolves its id with KaceViewUtils.findViewById on the receiver View and the expected class. The
 * getters hold no state, so every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.activity_new_address.view

import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.checkout.address.view.AddressFormView
import com.kanyun.kace.KaceViewUtils

/**
 * The search starts at the receiver, so call these on the inflated layout root or one of its
 * ancestors.
 */
public val View.actionbar_new_address: ShopActionbar
  get() = KaceViewUtils.findViewById(this, R.id.actionbar_new_address, ShopActionbar::class.java)

public val View.contentView: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.contentView, ScrollView::class.java)

public val View.address_form_view: AddressFormView
  get() = KaceViewUtils.findViewById(this, R.id.address_form_view, AddressFormView::class.java)

public val View.const_save: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.const_save, ConstraintLayout::class.java)

public val View.cb_default_address: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.cb_default_address, CheckBox::class.java)

public val View.btn_save_new_address: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.btn_save_new_address, AppCompatButton::class.java)
