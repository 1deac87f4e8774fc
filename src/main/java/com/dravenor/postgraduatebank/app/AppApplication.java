package com.dravenor.postgraduatebank.app;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application (named in the manifest). The framework's BaseApplication records the
 * instance when it is created.
 */
public class AppApplication extends BaseApplication {
}
