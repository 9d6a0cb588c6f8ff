package com.ty.handianshop.app;

/**
 * Told the local file of an image that the image loader has fetched.
 */
public interface PathCallback {
    /**
     * Called once the image loader has stored the image locally.
     */
    void onPathReady(String path);
}
