package com.ty.handianshop.app;

import android.app.Activity;

/**
 * How a picture taken for upload is treated: whether it goes through the crop step, and the
 * square size the crop returns.
 */
public final class CropOptions {
    final Activity activity;
    boolean crop;
    /**
     * Default edge of the square the crop returns; enableCrop leaves it as it is.
     */
    int size = 300;

    public CropOptions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns itself so that calls can be chained.
     */
    public CropOptions enableCrop() {
        crop = true;
        return this;
    }
}
