// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Application;

/** Base of the app's Application: keeps the running instance for the utils that need a Context. */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
