// Stand-in for the RxTool kit (not served by any registry), written from this app's callers.
package com.tamsiree.rxkit.interfaces;

/** The outcome of an operation: onSuccess or onError, each with a message. */
public interface OnSuccessAndErrorListener {
    void onSuccess(String s);

    void onError(String s);
}
