/*
 * Shows a two-button confirm dialog whose texts are stored by chained setters and pushed into the
 * views only by show(). onCreate inflates the layout and wires both buttons to the shared listener
 * field. show() then calls refreshView, so a setter called while the dialog is already showing
 * takes effect only on the next show().
 */
package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;

/**
 * A confirm dialog: title, message and a positive and a negative button whose taps go to the
 * listener. Neither button dismisses the dialog, nor does a tap outside it; that is left to the
 * listener.
 */
public class Dialog extends android.app.Dialog {

    private Button negtiveBn;
    private Button positiveBn;
    private TextView titleTv;
    private TextView messageTv;
    private View columnLineView;

    private String message;
    private String title;
    private String positive;
    private String negtive;
    /**
     * When true, refreshView hides the negative button and the line between the buttons, leaving
     * only the positive button.
     */
    private boolean isSingle = false;

    /**
     * Read at tap time, so it may be set or replaced before or after onCreate; while it is null
     * both buttons do nothing.
     */
    public OnClickBottomListener onClickBottomListener;

    public Dialog(Context context) {
        super(context, R.style.PowerLiceseCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        // Only outside taps are blocked; Back still cancels the dialog, since it stays cancelable.
        setCanceledOnTouchOutside(false);
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        columnLineView = findViewById(R.id.column_line);
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, which is where the views are found;
        // refreshView must come after it or those fields would still be null.
        super.show();
        refreshView();
    }

    private void refreshView() {
        titleTv.setText(title);
        // An empty or null title hides the title view, while the message view stays visible even
        // when empty.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        // Empty or null button texts fall back to fixed default labels.
        positiveBn.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveBn.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    public Dialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public Dialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public Dialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public Dialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public Dialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public Dialog setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }
}
