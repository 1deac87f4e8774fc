/*
 * Shows an image, loaded with Glide from the URL given to the constructor, in a dialog that closes
 * when tapped outside. The load starts in initView, which runs from onCreate, so the URL has to be
 * supplied at construction. The chained setters and the listener setter store values that the
 * getters return. What the dialog displays depends only on the URL.
 */
package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravenor.postgraduatebank.R;

public class ImageDialog extends android.app.Dialog {

    private Context context;

    public ImageDialog(Context context, String imageurl) {
        super(context, R.style.PowerLiceseCustomDialog);
        this.context = context;
        this.imageurl = imageurl;
    }

    private ImageView imageIv;
    private String imageurl;

    private String message;
    private String title;
    private String positive;
    private String negtive;
    private int imageResId = -1;

    private boolean isSingle = false;
    private boolean showTextLink = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_dialog_layout);

        // Unlike the download and share dialogs, this one closes on a tap outside it.
        setCanceledOnTouchOutside(true);

        initView();
        refreshView();
        initEvent();

    }

    private void initEvent() {

    }

    private void refreshView() {


    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        imageIv = findViewById(R.id.image);
        imageIv.setVisibility(View.VISIBLE);
        // skipMemoryCache(false) keeps Glide's memory cache in use, so showing the same URL again
        // can be served from memory.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        // Glide binds the request to the lifecycle of context and loads asynchronously, so the
        // picture can appear after the dialog is already on screen.
        Glide.with(context).load(imageurl).apply(options).into(imageIv);

    }

    public ImageDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegtiveClick();
    }

    public String getMessage() {
        return message;
    }

    public ImageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ImageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public ImageDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public ImageDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }


    public int getImageResId() {
        return imageResId;
    }


    public boolean isSingle() {
        return isSingle;
    }

    public ImageDialog setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    /**
     * Only stores the flag, which starts as true.
     */
    public ImageDialog setUrlLink(boolean showTextLink) {
        this.showTextLink = showTextLink;
        return this;
    }

    public ImageDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * Marks two fixed character ranges, 17 to 21 and 24 to 28, as CustomUrlSpan links keyed
     * "xieyi" and "zhengce". The message must therefore be at least 28 characters long, or setSpan
     * throws IndexOutOfBoundsException.
     */
    private SpannableString createLink(String message) {
        SpannableString clickableString = new SpannableString(message);
        clickableString.setSpan(new CustomUrlSpan(context, "xieyi"), 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableString.setSpan(new CustomUrlSpan(context, "zhengce"), 24, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickableString;
    }


}
