package com.ty.handianshop.app;

/**
 * Answer of an ApiRequest call, delivered on the main thread.
 */
public interface ResponseCallback {
    /**
     * The body of a request that the server answered.
     */
    void onResponse(String response);

    /**
     * The request could not be sent or the server did not answer with 200.
     */
    void onFailure();
}
