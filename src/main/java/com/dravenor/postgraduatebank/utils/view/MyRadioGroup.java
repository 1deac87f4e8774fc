/*
 * After inflation, walks the child tree once and attaches a listener to every RadioButton at any
 * depth. When one becomes checked, all other RadioButtons in the tree are unchecked and the
 * listener gets the checked button's id. Buttons added after inflation are not watched.
 */
package com.dravenor.postgraduatebank.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit inside nested layouts: checking one button unchecks the
 * others and reports the checked id.
 */
public class MyRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs in onFinishInflate because the children only exist from then on.
        watch(this);
    }

    private void watch(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(this::onButtonChecked);
            } else if (child instanceof ViewGroup) {
                // Recurses into nested layouts, which is how buttons inside rows or other
                // containers are found.
                watch((ViewGroup) child);
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean checked) {
        // Unchecked events are ignored, including the ones that uncheckOthers itself causes, so
        // unchecking does not loop.
        if (!checked) {
            return;
        }
        // Others are unchecked before the listener runs, so it sees exactly one checked button.
        uncheckOthers(this, button);
        if (listener != null) {
            // A button without an id reports View.NO_ID, which is -1.
            listener.onCheckedChanged(this, button.getId());
        }
    }

    private void uncheckOthers(ViewGroup parent, CompoundButton checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Compared by reference, so only the button just checked stays on.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
