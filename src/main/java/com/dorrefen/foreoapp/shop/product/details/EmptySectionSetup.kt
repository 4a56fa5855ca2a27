/*
 * No-op section setup to pass where a View callback is required.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.view.View

object EmptySectionSetup : Function1<View, Unit>
{
    override fun invoke(section: View)
    {
        // empty function
    }
}
