package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.elrevio.project.R;

import java.io.File;

/**
 * 拍照/相册/裁剪: the request codes the screens handle in onActivityResult are 10 (a photo was
 * taken into pathImage), 11 (a picture was picked; getUriPath gives its file) and 12 (a crop
 * wrote its result over the file it was given).
 */
public class CameraUtils {
    private static final int REQUEST_CAMERA = 10;
    private static final int REQUEST_PICK = 11;
    private static final int REQUEST_CROP = 12;

    /** The file the last photo taken through showBottomAlertDialog is written to. */
    public static String pathImage;

    private static CameraUtils instance;

    public static CameraUtils getInstance() {
        if (instance == null) {
            instance = new CameraUtils();
        }
        return instance;
    }

    /**
     * A sheet at the bottom of the screen offering 拍照 (when withCamera), 从相册选择 and 取消;
     * the choice starts the camera (request 10) or the gallery (request 11) for activity's result.
     */
    public void showBottomAlertDialog(final Activity activity, boolean withCamera) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_bottom);
        TextView takePhoto = (TextView) dialog.findViewById(R.id.btn_takephto);
        TextView pick = (TextView) dialog.findViewById(R.id.btn_file_select);
        TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancle);
        takePhoto.setVisibility(withCamera ? View.VISIBLE : View.GONE);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pathImage = getPhotopath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pathImage)));
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.startActivityForResult(intent, REQUEST_PICK);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** A new file for a photo in the app's folder, named by the time: FileUtils.SDPATH + "IMG_<ms>.jpg". */
    public static String getPhotopath() {
        File dir = new File(FileUtils.SDPATH);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** The path of the file a picked picture's uri stands for, or null when it cannot be found. */
    public static String getUriPath(Context context, Uri uri) {
        File file = Utils.getFileByUri(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Crops the image at uri to aspectX:aspectY, scaled to outputX x outputY, writing the result
     * over the same file (request 12).
     */
    public static void cropCustomer(Activity activity, Uri uri, int outputX, int outputY, int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * A thumbnail of the video at videoPath (kind: MediaStore.Video.Thumbnails.MINI_KIND or
     * MICRO_KIND), fitted to width x height; null when no frame can be read.
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
