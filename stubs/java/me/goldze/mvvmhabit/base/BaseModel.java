// Stand-in for the mvvmhabit framework (not served by any registry), written from this app's callers.
package me.goldze.mvvmhabit.base;

/** Base of the app's data layer (the repository). */
public class BaseModel {
    public void onCleared() {
    }
}
