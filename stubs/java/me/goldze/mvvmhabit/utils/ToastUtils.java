// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/** Short toasts over the application context. */
public class ToastUtils {
    /** Shows at once on the main thread; from another thread it is posted there. */
    public static void showShort(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            showShortSafe(text);
        }
    }

    /** Posts the toast to the main thread; callable from any thread. */
    public static void showShortSafe(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> show(text));
    }

    private static void show(String text) {
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
