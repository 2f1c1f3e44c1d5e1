/*
 * Builds a Volley ImageLoader listener that shows a loaded bitmap only while the ImageView's tag
 * still equals the requested URL, and falls back to resource ids while waiting or after a failure.
 */
package com.elrevio.project.commonpart.utils;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public class LoadNetImageViewUtils {

    /**
     * @param view              要放置图片的ImageView
     * @param defaultImageResId 在请求到达之前显示的位图
     * @param errorImageResId   如果请求失败时显示的图片
     * @param url               图片地址，需与 view 的 tag 一致才会显示
     * @return 图片加载监听
     */
    public static ImageLoader.ImageListener getImageListener(final ImageView view, int defaultImageResId, final int errorImageResId, final String url) {
        return new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("dev ; "+error.getMessage());
                // A resource id of 0 means no error image, and the view is left unchanged.
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                LogUtils.e("dev ;  1  "  + isImmediate);
              if (response.getBitmap() != null) {
                    LogUtils.e("dev ;  2  " + isImmediate);
                    // The tag is trimmed before the comparison but url is not; on a mismatch, such
                    // as a recycled view now tagged with another URL, the bitmap is dropped.
                    String urlTag = (String) view.getTag();
                    if (urlTag != null&&urlTag.trim().equals(url)){
                        LogUtils.e("dev ;  3 "  + isImmediate);
                        view.setImageBitmap(response.getBitmap());}


                } else if (defaultImageResId != 0) {
                    LogUtils.e("dev ;  4  "  + isImmediate);
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }
}
