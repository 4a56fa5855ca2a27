/*
 * Adds read-only extension properties to any View that find the children of the subscription
 * summary layout by their R.id and return them typed as ImageView, TextView or
 * SubscriptionStatusLayout. Each getter passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById, so the lookup runs under whichever View the caller reads it from.
 * Nothing here holds state.
 */
package kotlinx.android.synthetic.main.layout_subscription_summary_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The property has no backing field, so each read runs the lookup again. Keep the result in a
 * local when the same view is used many times in one bind or loop.
 */
public val View.plan_Icon_View: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Icon_View, ImageView::class.java)

public val View.plan_Name_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Name_View, TextView::class.java)

public val View.plan_Status_Title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Status_Title_View, TextView::class.java)

/**
 * The class argument fixes the declared result type. If the widget at this id changes to another
 * class in the layout, both type names here must change with it.
 */
public val View.plan_Status_Layout: SubscriptionStatusLayout
    get() = KaceViewUtils.findViewById(this, R.id.plan_Status_Layout, SubscriptionStatusLayout::class.java)

public val View.plan_Create_Date_Title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Create_Date_Title_View, TextView::class.java)

public val View.plan_Create_Date_Text_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Create_Date_Text_View, TextView::class.java)

public val View.plan_Next_Billing_Date_Title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Next_Billing_Date_Title_View, TextView::class.java)

public val View.plan_Next_Billing_Date_Text_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Next_Billing_Date_Text_View, TextView::class.java)

public val View.plan_Price_Title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Price_Title_View, TextView::class.java)

public val View.plan_Price_Text_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Price_Text_View, TextView::class.java)

public val View.plan_Agreement_Title_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Agreement_Title_View, TextView::class.java)

public val View.plan_Agreement_Text_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Agreement_Text_View, TextView::class.java)

public val View.plan_Agreement_Copy_View: TextView
    get() = KaceViewUtils.findViewById(this, R.id.plan_Agreement_Copy_View, TextView::class.java)
