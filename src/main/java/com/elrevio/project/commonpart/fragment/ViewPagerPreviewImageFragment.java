/*
 * Shows one image, given as a URI string, in a zoomable PhotoView and reports load progress on a
 * circular progress bar. newInstance stores the URI in the arguments and onCreate reads it back.
 * onCreateView inflates the layout and starts Universal Image Loader with shared display options
 * and listeners that drive the progress bar. The bar is shown when loading starts and hidden when
 * loading completes, fails or is cancelled.
 */
package com.elrevio.project.commonpart.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.photoview.PhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * 公共组件 - 查看大图组件，用于查看一张图片
 */
public class ViewPagerPreviewImageFragment extends Fragment {
    private static final String KEY = "image";
    private String image;
    private PhotoView view_pager_preview_image_iv;
    private ImageLoader imageload;
    /**
     * Static, so the first fragment to call getDisPlay builds the options and every later instance
     * reuses them.
     */
    public static DisplayImageOptions options;
    private CircleProgressBar mCircleProgressBar;

    public static ViewPagerPreviewImageFragment newInstance(String image) {
        ViewPagerPreviewImageFragment fragment = new ViewPagerPreviewImageFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read back with getString; this works because the stored
        // value is a String.
        args.putSerializable(KEY, image);
        fragment.setArguments(args);
        return fragment;
    }

    public ViewPagerPreviewImageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, image stays null and the loader shows the empty-URI placeholder.
        if (getArguments() != null) {
            image = getArguments().getString(KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loader_layout, null);
        view_pager_preview_image_iv = (PhotoView) view.findViewById(R.id.photoview);
        mCircleProgressBar = (CircleProgressBar) view.findViewById(R.id.progress1);

        imageload = ImageLoader.getInstance();
        imageload.displayImage(image, view_pager_preview_image_iv, getDisPlay(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mCircleProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mCircleProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mCircleProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                mCircleProgressBar.setVisibility(View.GONE);
            }
        }, new ImageLoadingProgressListener() {


            @Override
            public void onProgressUpdate(String imageUri, View view, int current,
                                         int total) {
                // Converts bytes loaded into a percentage; for example, 512 of 2048 gives 51200 /
                // 2048 = 25.
                int progress = current * 100 / total;
                mCircleProgressBar.setProgress(progress);

            }
        });
        return view;
    }

    public DisplayImageOptions getDisPlay() {
        if (options == null) {
            // The same placeholder is used for an empty URI and for failure. Images are cached in
            // memory and on disk, decoded as RGB_565 with in-sample downscaling, and each load
            // waits 800 ms before starting.
            options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.mipmap.m5).showImageOnFail(R.mipmap.m5).cacheInMemory(true).cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(800)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .build();

        }

        return options;
    }
}
