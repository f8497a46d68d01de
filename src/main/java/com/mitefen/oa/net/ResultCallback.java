/*
 * One-method callback that reports whether an operation succeeded, with a message.
 */
package com.mitefen.oa.net;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
