// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.http;

import android.util.Log;

import io.reactivex.rxjava3.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The observer of the app's server calls. Every emitted item goes to onResult whatever its code
 * (the callers read the code themselves); it may be a BaseResponse or a raw ResponseBody. An error
 * is shown as a toast of its message.
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {
    private static final String TAG = "ApiDisposableObserver";

    public abstract void onResult(T t);

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        String message = e.getMessage();
        ToastUtils.showShort(message != null ? message : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
