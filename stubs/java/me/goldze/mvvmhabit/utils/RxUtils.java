// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Transformers of the server calls. They are raw, as the callers chain them between a
 * repository's Observable and observers of whatever item type they read.
 */
public class RxUtils {
    /** Runs the call on the io scheduler and delivers on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Replaces an error by one whose message a user can read (shown by ApiDisposableObserver). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(
                t -> Observable.error(new RuntimeException(readableMessage((Throwable) t), (Throwable) t)));
    }

    private static String readableMessage(Throwable t) {
        if (t instanceof retrofit2.HttpException) {
            return "服务器错误 (HTTP " + ((retrofit2.HttpException) t).code() + ")";
        }
        if (t instanceof SocketTimeoutException) {
            return "连接超时";
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (t instanceof com.google.gson.JsonParseException || t instanceof org.json.JSONException) {
            return "数据解析错误";
        }
        if (t instanceof IOException) {
            return "网络错误";
        }
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }
}
