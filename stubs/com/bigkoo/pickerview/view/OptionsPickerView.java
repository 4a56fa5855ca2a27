// Stand-in for Android-PickerView (not served): up to three wheels over the activity's content; confirming hands their positions to the builder's listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Adds its root view to the activity's content and removes it at once, with none of the library's
 * enter or exit animations.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final FrameLayout rootView;
    private final ViewGroup contentContainer;
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        this.options = pickerOptions;
        Context context = pickerOptions.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (options.outSideColor != -1) {
            rootView.setBackgroundColor(options.outSideColor);
        }
        rootView.setOnClickListener(v -> {
            if (options.cancelable) {
                dismiss();
            }
        });
        if (options.layoutRes != 0) {
            contentContainer = (ViewGroup) LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            if (options.customListener != null) {
                options.customListener.customLayout(contentContainer);
            }
        } else {
            contentContainer = defaultLayout(context);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, params);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = contentContainer.findViewById(ids[i]);
            if (wheel != null) {
                wheel.setTextSize(options.textSizeContent);
                wheel.setItemsVisibleCount(options.itemsVisibleCount);
                wheel.setAlphaGradient(options.isAlphaGradient);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setTextColorOut(options.textColorOut);
                wheel.setTextColorCenter(options.textColorCenter);
                wheel.setDividerColor(options.dividerColor);
                wheel.setDividerType(options.dividerType);
                wheel.setTypeface(options.font);
                wheel.setCyclic(false);
            }
            wheels[i] = wheel;
        }
    }

    private ViewGroup defaultLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setClickable(true);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = new TextView(context);
        cancel.setId(R.id.btnCancel);
        cancel.setText(options.textContentCancel);
        cancel.setTextColor(options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setId(R.id.btnSubmit);
        submit.setText(options.textContentConfirm);
        submit.setTextColor(options.textColorConfirm);
        submit.setGravity(Gravity.END);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(titleBar);
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setBackgroundColor(options.bgColorWheel);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int id : ids) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(wheelRow);
        return layout;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (lists[i] == null) {
                wheels[i].setVisibility(View.GONE);
            } else {
                wheels[i].setVisibility(View.VISIBLE);
                wheels[i].setAdapter(new ListWheelAdapter(lists[i]));
            }
        }
        setSelectOptions(options.option1, options.option2, options.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] selected = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(selected[i]);
            }
        }
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The listener receives the picker's root view as its last argument, whereas the
            // library passes the view that was clicked to confirm.
            options.optionsSelectListener.onOptionsSelect(currentItem(0), currentItem(1), currentItem(2), rootView);
        }
    }

    private int currentItem(int index) {
        return wheels[index] == null ? 0 : wheels[index].getCurrentItem();
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        Activity activity = activityOf(options.context);
        if (activity != null) {
            ViewGroup decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            decorView.addView(rootView);
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            // Takes the picker off screen immediately, while the library first plays its exit
            // animation and removes the view afterwards.
            parent.removeView(rootView);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class ListWheelAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListWheelAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
