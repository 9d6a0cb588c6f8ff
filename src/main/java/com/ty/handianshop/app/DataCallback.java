package com.ty.handianshop.app;

/**
 * Answer of ApiRequest.get, delivered on the main thread.
 */
public interface DataCallback {
    void onSuccess(String response);

    /**
     * No body came back: a network error, a timeout or a status other than 200.
     */
    void onFailure();
}
