package com.dorrefen.foreoapp.shop.arch

/**
 * Presenter that will be bound to and unbound from a view.
 */
interface BindablePresenter<V> {
    /**
     * Notify this Presenter that it's now bound to the given View.
     */
    fun bind(view: V)

    /**
     * Notify this Presenter that it's now unbound from the View it was bound to.
     */
    fun unbind(view: V)
}
