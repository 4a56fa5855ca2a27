/*
 * Horizontal row of a Lottie animation view and a text view that cycles through promotion texts.
 * setContent copies the given Rotatables and shows the current text of the first one. Each shown
 * text posts the same Runnable after that group's updateDuration. showNext moves to the group's
 * next text, then to the next group, and after the last text of the last group it calls the
 * complete listener and stops. pause and resume cancel any pending step, and resume shows the
 * current text again and restarts its wait.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line of promotion texts after a fixed prefix: each Rotatable's texts are shown in turn, and
 * the complete listener runs after the last one.
 */
public class RotatingTextWrapper extends LinearLayout {
    public static final long duration = 3000L;
    public static final long animationDuration = 500L;

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnTextListener {
        void onText(int viewType, String text);
    }

    private final LottieAnimationView leftImage;
    private final AppCompatTextView textView;
    /**
     * Posts run on the main looper, so each timed step updates the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until setContent; showCurrent does nothing while it is null or empty.
     */
    private List<Rotatable> switcherList;
    private int size = 10;
    private int color;
    private OnCompleteListener onCompleteListener;
    private OnTextListener onTextChangedListener;
    private OnTextListener onTextClickListener;
    /**
     * Index of the group being shown. The same value is passed to the text listeners as viewType.
     */
    private int switcherIndex;
    /**
     * While true, showCurrent still shows its text but schedules no next step.
     */
    private boolean paused;

    /**
     * A single shared instance, so removeCallbacks(next) cancels whatever step is pending. Every
     * post either follows such a removal or happens inside the step that just ran, so at most one
     * step waits at a time.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public RotatingTextWrapper(Context context) {
        this(context, null);
    }

    public RotatingTextWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftImage = new LottieAnimationView(context);
        textView = new AppCompatTextView(context);
        addView(leftImage);
        addView(textView);
        // Reports the group index and the text now on screen.
        textView.setOnClickListener(v -> {
            if (onTextClickListener != null) {
                onTextClickListener.onText(switcherIndex, textView.getText().toString());
            }
        });
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        // The next showCurrent replaces this with the current group's own size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // The next showCurrent replaces this with the current group's own colour.
        textView.setTextColor(color);
    }

    /**
     * Name of an animation file in the app's assets, handed to LottieAnimationView.
     */
    public void setLeftImageResource(String assetName) {
        leftImage.setAnimation(assetName);
    }

    public List<Rotatable> getSwitcherList() {
        return switcherList;
    }

    /**
     * Replaces any running cycle: the pending step is cancelled, the group index and pause state
     * are reset, and the text is shown at once. The groups' own indexes are not reset, so a group
     * reused from an earlier cycle continues where it stopped unless resumeFirstRender was called
     * on it.
     */
    public void setContent(String text, Rotatable... rotatables) {
        handler.removeCallbacks(next);
        // The list is copied, but the Rotatable objects in it are the caller's own.
        switcherList = new ArrayList<>(Arrays.asList(rotatables));
        switcherIndex = 0;
        paused = false;
        showCurrent();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnTextChangedListener(OnTextListener listener) {
        onTextChangedListener = listener;
    }

    public void setOnTextClickListener(OnTextListener listener) {
        onTextClickListener = listener;
    }

    public void pause(int position) {
        paused = true;
        handler.removeCallbacks(next);
    }

    /**
     * The current text waits its full updateDuration again, not the time that was left when it was
     * paused.
     */
    public void resume(int position) {
        paused = false;
        handler.removeCallbacks(next);
        showCurrent();
    }

    private void showCurrent() {
        // With no content, or with the index past the last group, nothing is shown and no step is
        // scheduled.
        if (switcherList == null || switcherList.isEmpty() || switcherIndex >= switcherList.size()) {
            return;
        }
        Rotatable rotatable = switcherList.get(switcherIndex);
        String[] texts = rotatable.getTexts();
        if (texts.length == 0) {
            return;
        }
        // The modulo keeps the lookup inside the array even if the index was set beyond it.
        String text = texts[rotatable.getCurrentIndex() % texts.length];
        textView.setTextColor(rotatable.getColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, rotatable.getSize());
        // A null typeface keeps whatever typeface an earlier group set.
        if (rotatable.getTypeface() != null) {
            textView.setTypeface(rotatable.getTypeface());
        }
        textView.setText(text);
        if (onTextChangedListener != null) {
            onTextChangedListener.onText(switcherIndex, text);
        }
        if (!paused) {
            handler.postDelayed(next, rotatable.getUpdateDuration());
        }
    }

    private void showNext() {
        // Reached only from a posted step, and showCurrent posts one only after showing a valid
        // group.
        Rotatable rotatable = switcherList.get(switcherIndex);
        int nextIndex = rotatable.getCurrentIndex() + 1;
        // Take group A with 2 texts and group B with 1. A0 shows, then A1. The next step resets A
        // to 0 and shows B0. After B0, B is reset, no group follows, the complete listener runs
        // and nothing more is posted, so B0 stays on screen.
        if (nextIndex >= rotatable.getTexts().length) {
            rotatable.setCurrentIndex(0);
            if (switcherIndex + 1 < switcherList.size()) {
                switcherIndex++;
                showCurrent();
                return;
            }
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
            return;
        }
        rotatable.setCurrentIndex(nextIndex);
        showCurrent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending step so it cannot run after the view is detached. Reattaching does
        // not restart the cycle until setContent or resume is called.
        handler.removeCallbacks(next);
    }
}
