/*
 * Holds at most one bound view: bind throws while another view is still set, unbind clears it, and
 * the onBind and onUnbind hooks run only after the view field has changed.
 */
package com.dorrefen.foreoapp.shop.arch

abstract class BasePresenter<V> : BindablePresenter<V> {

    @Volatile
    var view: V? = null
        protected set


    override fun bind(view: V) {
        val previousView = this.view
        if (previousView != null) {
            throw IllegalStateException("Previous view is not unbound! previousView: $previousView")
        }

        this.view = view

        onBind()
    }

    override fun unbind(view: V) {
        val previousView = this.view
        if (previousView == null) {
            // Presenter wasn't bound, nothing to do.
            return
        }
        // Unbinding a view other than the bound one throws and leaves the bound view in place.
        if (previousView != view) {
            throw IllegalStateException("Unexpected view! previous: $previousView, view to unbind: $view")
        }

        this.view = null

        onUnbind()
    }


    /**
     * Override to handle binding.
     */
    protected open fun onBind() {}

    /**
     * Override to handle unbinding.
     */
    protected open fun onUnbind() {}

}
