/*
 * Banner carousel built on WidgetAdvert. Each BannerItem becomes a stretched ImageView loaded
 * through the application image loader, and the indicator row is pushed 30 pixels below its layout
 * position.
 */
package com.ty.handianshop.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ty.handianshop.R;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.BannerItem;

public class BannerAdvert
        extends WidgetAdvert {
    @Override
    public final View decorateView(View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Called from the WidgetAdvert constructor with the indicator view, whose layout params
        // must be RelativeLayout params for this cast to hold.
        params.topMargin = 30;
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public final View createView(Object item, AdvertListener listener) {
        BannerItem banner = (BannerItem) item;
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The placeholder is set on the shared loader just before each display call, so it applies
        // to this image.
        MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
        MyApplication.imageLoader.display(banner.imageUrl, imageView);
        imageView.setOnClickListener(new BannerClickListener(this, listener, banner));
        return imageView;
    }

    public BannerAdvert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
