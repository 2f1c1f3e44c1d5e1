package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.elrevio.project.commonpart.utils.ImageUtils;

public class RectNetWorkImageview extends NetworkImageView {


    private Paint paint;
    public RectNetWorkImageview(Context context) {
        super(context, (AttributeSet) null);
    }

    public RectNetWorkImageview(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RectNetWorkImageview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();

    }

    /**
     * A BitmapDrawable's bitmap is passed through ImageUtils.toRoundCorner before display. When
     * that returns null, nothing is set and the previous image stays. Null or any other drawable is
     * shown as it is.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            super.setImageDrawable(drawable);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmaps = ImageUtils.toRoundCorner(bitmap, 5);
        if (null != bitmaps) {
            BitmapDrawable bd = new BitmapDrawable(bitmaps);
            super.setImageDrawable(bd);
        }
    }

}
