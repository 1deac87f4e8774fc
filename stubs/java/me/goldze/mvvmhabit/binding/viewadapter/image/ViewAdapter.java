// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Binding adapter: loads a URL into the image view, cropped to a circle. */
public class ViewAdapter {
    /** placeholderRes 0 means no placeholder. */
    public static void setImageFullRoundUrl(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = RequestOptions.circleCropTransform();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
