package com.dravenor.postgraduatebank.ui.poputil;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Builds the bottom popups of the app: full width, a fraction of the screen high, closed by a tap
 * outside or Back.
 */
public class PopWindowUtil {
    private PopupWindow popupWindow;

    /**
     * A new builder each time, so no popup (and no screen) is kept after it is gone.
     */
    public static PopWindowUtil getInstance() {
        return new PopWindowUtil();
    }

    /**
     * A popup holding view on a plain colour, screen height / ratio high (ratio 3 gives a third).
     */
    public PopWindowUtil makePopupWindow(Context context, View parent, View view, int color, float ratio) {
        return make(context, view, new ColorDrawable(color), ratio);
    }

    /**
     * As makePopupWindow, on the given background.
     */
    public PopWindowUtil makeWanRenExamPopupWindow(Context context, View parent, View view, Drawable background, float ratio) {
        return make(context, view, background, ratio);
    }

    private PopWindowUtil make(Context context, View view, Drawable background, float ratio) {
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels / ratio);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    /**
     * Shows the popup at the bottom of parent's window, moved by x and y; a non-zero
     * animationStyle is used as the popup's animation.
     */
    public PopupWindow showLocationWithAnimation(Context context, View parent, int x, int y, int animationStyle) {
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, x, y);
        return popupWindow;
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The height of the navigation bar at the bottom: the real display height less the height
     * the app can use.
     */
    public static int getBottomKeyboardHeight(Activity activity) {
        DisplayMetrics usable = new DisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
