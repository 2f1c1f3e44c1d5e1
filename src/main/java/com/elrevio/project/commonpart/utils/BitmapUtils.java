package com.elrevio.project.commonpart.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: copies of picked or taken photos, written as JPEG into the app's folder
 * (FileUtils.SDPATH), so the original is never changed.
 */
public class BitmapUtils {

    /**
     * A copy of the image at path, at most 1280 pixels a side, to be cropped (the crop writes over
     * the copy). The path of the copy, or path itself when the image cannot be read or written.
     */
    public static String getB(String path) {
        Bitmap bitmap = decode(path, 1280, 1280);
        if (bitmap == null) {
            return path;
        }
        String out = save(bitmap, "crop_", 90);
        return out == null ? path : out;
    }

    /**
     * A copy of the image at path for uploading: at most 480 x 800, and JPEG quality lowered step
     * by step until it is no larger than 100 KB. The path of the copy, or path itself when the
     * image cannot be read or written.
     */
    public static String getimage(String path) {
        Bitmap bitmap = decode(path, 480, 800);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        String out = save(bitmap, "up_", quality);
        return out == null ? path : out;
    }

    /** The image at path (e.g. a crop result), decoded at about 1280 pixels a side; null when it is none. */
    public static Bitmap loadBitmap(String path) {
        return decode(path, 1280, 1280);
    }

    private static Bitmap decode(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = ImageUtils.calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes bitmap as a JPEG named prefix + the time into FileUtils.SDPATH; its path, or null on failure. */
    private static String save(Bitmap bitmap, String prefix, int quality) {
        File file = new File(FileUtils.SDPATH, prefix + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("BitmapUtils", "save: " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.e("BitmapUtils", "close: " + e);
                }
            }
        }
    }
}
