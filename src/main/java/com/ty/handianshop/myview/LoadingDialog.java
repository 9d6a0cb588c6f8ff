/*
 * Loading dialog whose layout shows one image that spins continuously from the moment the dialog
 * is created. The rotation, interpolator and repeat settings are built in onCreate, so they exist
 * only once the dialog has first been shown.
 */
package com.ty.handianshop.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.ty.handianshop.R;

public final class LoadingDialog
        extends Dialog {
    /**
     * Shared by all instances; a linear interpolator keeps the spin at constant speed, with no
     * easing at the start or end of each turn.
     */
    static final Interpolator spinInterpolator = new LinearInterpolator();
    private Animation spinAnimation;
    private ImageView iv;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_layout);
        this.iv = ((ImageView) findViewById(R.id.loading_imgview));
        // Spins two full turns around the view centre.
        this.spinAnimation = new RotateAnimation(0.0F, 720.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        this.spinAnimation.setFillAfter(true);
        this.spinAnimation.setInterpolator(spinInterpolator);
        // At 1200 ms for 720 degrees, each full turn takes 600 ms.
        this.spinAnimation.setDuration(1200L);
        // Repeats forever, so rotation runs until the dialog goes away.
        this.spinAnimation.setRepeatCount(Animation.INFINITE);
        this.spinAnimation.setRepeatMode(Animation.RESTART);
        this.iv.startAnimation(this.spinAnimation);
    }
}
