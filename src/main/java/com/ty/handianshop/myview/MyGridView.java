package com.ty.handianshop.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context paramContext) {
        super(paramContext);
    }

    public MyGridView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public MyGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    // Measure with an unbounded AT_MOST height so every row is shown inside a scrolling parent.
    @Override
    protected void onMeasure(int paramInt1, int paramInt2) {
        // 536870911 is the largest size a MeasureSpec can carry and -2147483648 is AT_MOST.
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, -2147483648));
    }

}
