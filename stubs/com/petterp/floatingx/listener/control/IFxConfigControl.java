// Stand-in for FloatingX (not served): changes a shown floating view's settings (the project calls none).
package com.petterp.floatingx.listener.control;

public interface IFxConfigControl {
}
