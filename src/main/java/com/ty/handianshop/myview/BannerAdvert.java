package com.ty.handianshop.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ty.handianshop.R;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.model.BannerItem;

/**
 * Advert carousel whose pages are ImageViews loaded from BannerItem image addresses.
 */
public class BannerAdvert
        extends WidgetAdvert {
    @Override
    public final View decorateView(View paramView) {
        // Assumes the indicator sits in a RelativeLayout; another parent type makes this cast
        // fail.
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) paramView.getLayoutParams();
        localLayoutParams.topMargin = 30;
        paramView.setLayoutParams(localLayoutParams);
        return paramView;
    }

    @Override
    public final View createView(Object item, AdvertListener listener) {
        // Items passed to setData must be BannerItem or this cast throws.
        BannerItem anim = (BannerItem) item;
        AdvertListener imgView = (AdvertListener) listener;
        ImageView paramObject = new ImageView(getContext());
        // FIT_XY stretches the image to fill the page regardless of its aspect ratio.
        paramObject.setScaleType(ImageView.ScaleType.FIT_XY);
        String imgUrl = anim.imageUrl;
        MyApplication.imageLoader.setDefaultImage(R.drawable.defount_1_1);
        MyApplication.imageLoader.display(imgUrl, paramObject);
        paramObject.setOnClickListener(new BannerClickListener(this, imgView, anim));
        return paramObject;
    }

    public BannerAdvert(Context context, AttributeSet s) {
        super(context, s);
    }
}
