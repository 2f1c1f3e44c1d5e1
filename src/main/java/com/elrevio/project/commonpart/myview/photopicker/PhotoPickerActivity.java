/*
 * Reads image file paths from the MediaStore once in onCreate, shows them in a GridView through
 * PhotoAdapter, and hands chosen paths to returnData, which sets the result and finishes. With the
 * camera cell on, grid position 0 is that cell and every photo shifts by one, a shift
 * PhotoAdapter.getItem undoes. In multi mode mSelected is shared by the click handler, the commit
 * label and the check marks. A camera result arrives in onActivityResult as a bitmap, is written
 * to a JPEG file and returned as one path.
 */
package com.elrevio.project.commonpart.myview.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片选择：shows the device's photos (newest first) in a grid.
 * Extras: "is_show_camera" (boolean) puts a camera cell first; "select_mode" 0 picks one photo
 * and returns at once, 1 lets the user tick up to "max_num" photos and return them with the
 * commit button. The result (RESULT_OK) carries the file paths as the string array list
 * "picker_result". A photo taken with the camera is saved under the app's cache and returned
 * alone.
 */
public class PhotoPickerActivity extends Activity {

    private static final String EXTRA_SHOW_CAMERA = "is_show_camera";
    private static final String EXTRA_SELECT_MODE = "select_mode";
    private static final String EXTRA_MAX_MUN = "max_num";
    private static final String KEY_RESULT = "picker_result";
    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;
    /**
     * Request code that onActivityResult matches to recognize the camera result.
     */
    private static final int REQUEST_CAMERA = 1;

    private boolean mIsShowCamera;
    private int mSelectMode;
    private int mMaxNum;
    private final ArrayList<String> mPhotos = new ArrayList<String>();
    /**
     * Selected paths in tap order; the commit button returns this list as it stands.
     */
    private final ArrayList<String> mSelected = new ArrayList<String>();
    private Button mCommitBtn;
    private PhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        mIsShowCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        mSelectMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_SINGLE);
        // Defaults when extras are missing: no camera cell, single mode, one photo.
        mMaxNum = getIntent().getIntExtra(EXTRA_MAX_MUN, 1);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommitBtn = (Button) findViewById(R.id.commit);
        mCommitBtn.setVisibility(mSelectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(mSelected);
            }
        });
        // Sets the label before any tap, e.g. "完成(0/9)" disabled for max 9; in single mode the
        // button is hidden but still updated.
        updateCommit();

        loadPhotos();
        GridView gridView = (GridView) findViewById(R.id.gv_photo_list);
        mAdapter = new PhotoAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The camera picture comes back through onActivityResult, not through this
                // handler.
                if (mIsShowCamera && position == 0) {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    return;
                }
                String path = (String) mAdapter.getItem(position);
                if (mSelectMode == MODE_SINGLE) {
                    ArrayList<String> result = new ArrayList<String>();
                    result.add(path);
                    returnData(result);
                } else if (mSelected.contains(path)) {
                    mSelected.remove(path);
                } else if (mSelected.size() >= mMaxNum) {
                    ToastUtils.showShort("最多选择" + mMaxNum + "张");
                } else {
                    mSelected.add(path);
                }
                updateCommit();
                // Redraw so the check marks follow mSelected.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadPhotos() {
        // The projection holds only the DATA column (the file path), which is why getString(0)
        // below reads it. A null cursor leaves the grid empty apart from any camera cell.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            mPhotos.add(cursor.getString(0));
        }
        cursor.close();
    }

    private void updateCommit() {
        mCommitBtn.setText("完成(" + mSelected.size() + "/" + mMaxNum + ")");
        // With nothing selected the button is disabled, so commit never returns an empty list.
        mCommitBtn.setEnabled(mSelected.size() > 0);
    }

    private void returnData(ArrayList<String> paths) {
        Intent data = new Intent();
        // The paths go back as an ArrayList<String> under "picker_result".
        data.putStringArrayListExtra(KEY_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null
                && data.getExtras() != null) {
            // With no output URI in the capture intent, the camera app returns only a small bitmap
            // in the "data" extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap == null) {
                return;
            }
            // The timestamp in the name keeps each capture in its own file.
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            ArrayList<String> result = new ArrayList<String>();
            result.add(file.getAbsolutePath());
            returnData(result);
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell at the front when the camera cell is shown.
            return mPhotos.size() + (mIsShowCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            if (mIsShowCamera) {
                // null marks the camera cell; getView tests for it.
                return position == 0 ? null : mPhotos.get(position - 1);
            }
            return mPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.adapter_photo_list_item, parent, false);
            }
            ImageView photo = (ImageView) convertView.findViewById(R.id.imageview_photo);
            ImageView check = (ImageView) convertView.findViewById(R.id.checkmark);
            String path = (String) getItem(position);
            if (path == null) {
                // Cancel any load still pending for a recycled cell so it can't replace the camera
                // icon.
                ImageLoader.getInstance().cancelDisplayTask(photo);
                photo.setImageResource(R.mipmap.ic_camera);
                check.setVisibility(View.GONE);
            } else {
                ImageLoader.getInstance().displayImage("file://" + path, photo);
                check.setVisibility(mSelectMode == MODE_MULTI && mSelected.contains(path) ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }
    }
}
