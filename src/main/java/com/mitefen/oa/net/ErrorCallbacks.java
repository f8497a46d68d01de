/*
 * Offers an error callback type identical in shape to Callbacks.ErrorCallback.
 */
package com.mitefen.oa.net;

public interface ErrorCallbacks {

    interface ErrorCallback extends Callbacks.ErrorCallback {
    }
}
