package com.dorrefen.foreoapp.shop.product.details

/**
 * Load-result callback that ignores whether loading succeeded.
 */
object EmptyBooleanAction : Function1<Boolean, Unit>
{
    override fun invoke(isLoaded: Boolean)
    {
        // do nothing for our empty action
    }
}
