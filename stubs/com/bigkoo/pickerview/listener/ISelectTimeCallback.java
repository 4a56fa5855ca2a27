// Stand-in for Android-PickerView (not served): told when a time wheel's selection changes.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
