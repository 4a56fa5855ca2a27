// Stand-in for FloatingX (not served): the control of a floating view bound to one owner.
package com.petterp.floatingx.listener.control;

public interface IFxScopeControl<T> extends IFxControl {
    void show();
}
