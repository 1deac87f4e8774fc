/*
 * Shows a share dialog with two controls, a share button and a channel image, whose taps go to a
 * caller-supplied listener. onCreate inflates the layout, looks up the title and both controls,
 * and wires the two clicks. The dialog stays open on a tap outside it. Title, message, button
 * labels, image and single mode are kept by chained setters with matching getters.
 */
package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenor.postgraduatebank.R;

public class ShareAppDialog extends android.app.Dialog {

    private Context context;

    private Button negtiveBn;
    private Button positiveBn;

    private Button ShareWX;//分享微信好友
    private ImageView channel;//渠道点击

    private TextView titleTv;
    private TextView messageTv;
    private ImageView imageIv;
    private View columnLineView;

    private String message;
    private String title;
    private String positive;
    private String negtive;
    private int imageResId = -1;

    private boolean isSingle = false;

    public ShareAppDialog(Context context) {
        super(context, R.style.PowerLiceseCustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shareappdialog_layout);

        setCanceledOnTouchOutside(false);

        // initView must come first, because initEvent attaches listeners to the ShareWX and
        // channel views it finds.
        initView();
        initEvent();

    }

    private void initEvent() {
        ShareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnClickBottomListener must be called before
                // the user can tap. Otherwise the click throws NullPointerException.
                onClickBottomListener.onShareClick();
            }
        });

        channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.ChannelDialog();
            }
        });
    }

    /**
     * An empty title hides the title view, an empty message keeps the layout's text, empty labels
     * fall back to 确定 and 取消, and -1 means no image.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }

        // Single mode hides both the negative button and the divider; otherwise both are shown.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
        // Only delegates to Dialog.show, which runs onCreate on the first show.
        super.show();
    }

    private void initView() {
        titleTv = findViewById(R.id.title);
        // Makes the title visible whether or not a title was set.
        titleTv.setVisibility(View.VISIBLE);
        ShareWX = findViewById(R.id.ShareWX);
        channel = findViewById(R.id.channel);

    }

    /**
     * Returns this for chaining. The click handlers call the listener directly, so set it before
     * the dialog can be tapped.
     */
    public ShareAppDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * This class calls only onShareClick and ChannelDialog. onPositiveClick and onNegtiveClick are
     * never called from here.
     */
    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegtiveClick();

        public void onShareClick();

        public void ChannelDialog();
    }

    public String getMessage() {
        return message;
    }

    public ShareAppDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShareAppDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public ShareAppDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public ShareAppDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }


    public int getImageResId() {
        return imageResId;
    }


    public boolean isSingle() {
        return isSingle;
    }

    public ShareAppDialog setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    public ShareAppDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * Uses the same fixed ranges as ImageDialog, 17 to 21 for "xieyi" and 24 to 28 for "zhengce",
     * so the message needs at least 28 characters or setSpan throws IndexOutOfBoundsException.
     */
    private SpannableString createLink(String message) {
        SpannableString clickableString = new SpannableString(message);
        clickableString.setSpan(new CustomUrlSpan(context, "xieyi"), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableString.setSpan(new CustomUrlSpan(context, "zhengce"), 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickableString;
    }


}
