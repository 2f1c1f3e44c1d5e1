/*
 * Manages the user's photo album, shown in a grid, and refuses to add a photo once four are held.
 * init loads the album for the stored user id. Adding runs from the camera permission check to
 * CameraUtils' picker dialog and then to onActivityResult, which compresses the chosen file and
 * uploads it through SendUpFileRequest; the returned file id is then registered with the server.
 * Deleting starts from the adapter's del callback, asks for confirmation and sends a delete
 * request. Every server reply comes back through getData, whose type (2 add, 3 delete, anything
 * else the initial load) picks the handler that updates albums via setData.
 */
package com.elrevio.project.commonpart.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.BasePhotoImageDataEntity;
import com.elrevio.project.better.entity.BasePhotoImageListEntity;
import com.elrevio.project.better.entity.PhotoImageEntity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.commonpart.adapter.CommentalbumAdapter;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.base.ControlModel;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.interf.IReturnData;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.utils.BitmapUtils;
import com.elrevio.project.commonpart.utils.CameraUtils;
import com.elrevio.project.commonpart.utils.MapUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentalbumActivity extends BaseActivity implements IReturnData, IGetData, CommentalbumAdapter.CallBack {
    @Bind(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @Bind(R.id.comment_freament_text)
    TextView commentFreamentText;
    @Bind(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.rtv_submit_publish)
    RoundTextView rtvSubmitPublish;
    /**
     * These are the request codes onActivityResult accepts: CAMER for a photo taken with the
     * camera, PICHER for one picked from storage.
     */
    private final int CAMER = 10;
    private String path;
    private final int PICHER = 11;
    private CommentalbumAdapter adapter;
    /**
     * This list is shared with the adapter; every change goes through setData, which then notifies
     * the adapter.
     */
    private ArrayList<PhotoImageEntity> albums = new ArrayList<>();
    private int uid;
    /**
     * Read from the intent and returned unchanged as the result code when the user saves.
     */
    private int where;
    private LayoutInflater inflater;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_album);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        where = getIntent().getIntExtra("where", 0);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The screen width is kept so the delete dialog can stretch to full width.
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        uid = PreferencesUtil.getInt("user_id", 0);
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(getResources().getString(R.string.album));
        commentFreamentRight.setText(getResources().getString(R.string.save));

        adapter = new CommentalbumAdapter(this, this, albums);
        gridView.setAdapter(adapter);
        // Type 1 routes the reply to selectPic; MapUtils packs the uid and the constant arguments.
        RequestNet(NetAdress.SELECTPHOTOIMAGE, MapUtils.RecommendCircleParameter(uid, 1, 10), 1, true);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.rtv_submit_publish})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.comment_freament_right:
                // Saving needs at least one photo; with one or more, the activity finishes with
                // where as its result code.
                if (albums.size() == 0) {
                    ToastUtils.showShort("请上传图片");
                } else {
                    setResult(where);
                    finish();
                }
                break;
            case R.id.rtv_submit_publish:
                // Four photos is the limit: with three the button goes on, with four it only shows
                // a toast.
                if (albums.size() >= 4) {
                    ToastUtils.show("最多只能上传4张图片！");
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 0 is the one onRequestPermissionsResult checks; after the
                        // user answers, showCamera runs only if the first result is a grant.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                    } else {
                        showCamera();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCamera();
            } else {
                ToastUtils.show("调取系统相机失败");
            }


        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    private void showCamera() {
        CameraUtils.getInstance().showBottomAlertDialog(this, true);
    }

    /**
     * Type 2 appends one entity, type 3 removes the entity the delete dialog saved in delPhoto,
     * and any other type appends a whole loaded list. The grid is hidden while the list is empty,
     * for example after the only photo is deleted.
     */
    private void setData(PhotoImageEntity album, List<PhotoImageEntity> albums, int type) {
        if (type == 2) {
            this.albums.add(album);
        } else if (type == 3) {
            this.albums.remove(delPhoto);
        } else {
            this.albums.addAll(albums);
        }
        if (this.albums.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void getSuccessData(String data) {
        // An upload that returns an empty body counts as a failure. Otherwise the file id from the
        // parsed reply is sent to ADDUSERPHOTO with type 2, so addPic adds the photo.
        if (!TextUtils.isEmpty(data)) {
            UpImageBaseEntity upentity = ParseJson.getPerson(UpImageBaseEntity.class, data);
            if (upentity != null) {
                RequestNet(NetAdress.ADDUSERPHOTO, MapUtils.addUserPhoto(uid, upentity.getBody().getFileId()), 2, true);
            }
        } else {
            ToastUtils.show("上传失败，请重新上传！");
        }
    }

    @Override
    public void getFailureData(String data) {

    }

    @Override
    public void getData(String data, Boolean isError, int type) {
        if (type == 2) {//添加照片
            addPic(data, isError, type);
        } else if (type == 3) {//删除照片
            del(data, isError, type);
        } else {//查询相册
            selectPic(data, isError, type);
        }
    }

    private void del(String data, Boolean isError, int type) {
        if (isError) {
            ToastUtils.show("删除失败，请重新删除！");
        } else {
            setData(null, null, type);
        }
    }

    private void addPic(String data, Boolean isError, int type) {
        if (isError) {
            ToastUtils.show("上传失败，请重新上传！");
        } else {
            BasePhotoImageDataEntity parse = ParseJson.getPerson(BasePhotoImageDataEntity.class, data);
            // The entity from the reply, not a locally built one, goes into albums, so
            // deleteDialog later sends its getId().
            PhotoImageEntity album = parse.getResult();
            setData(album, null, type);
        }
    }


    private void selectPic(String data, Boolean isError, int type) {
        // A failed load is ignored, leaving the grid as it is.
        if (!isError) {
            BasePhotoImageListEntity parse = ParseJson.getPerson(BasePhotoImageListEntity.class, data);
            // Loaded entries are appended; they do not replace what albums already holds.
            List<PhotoImageEntity> albums = parse.getResult();
            setData(null, albums, type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMER:
                    // For camera shots the file path is read from CameraUtils.pathImage rather
                    // than from the result intent.
                    path = CameraUtils.pathImage;
                    if (path != null) {
                        // The path is replaced by whatever BitmapUtils.getimage returns, and that
                        // file is what gets uploaded.
                        path = BitmapUtils.getimage(path);
                        setUpImage(path);
                    }
                    break;
                case PICHER:
                    // For picked images, the content URI in the result intent is resolved to a
                    // file path.
                    path = CameraUtils.getUriPath(this, data.getData());
                    if (path != null) {
                        path = BitmapUtils.getimage(path);
                        setUpImage(path);
                    }
                    break;


            }
        }
    }


    private void setUpImage(String filePath) {
        // This activity is the IGetData receiver, so the upload reply arrives in getSuccessData or
        // getFailureData.
        SendUpFileRequest sendUpFileRequest = new SendUpFileRequest(this, this);
        sendUpFileRequest.submitImage(new File(filePath));
    }


    /**
     * This shared request helper builds the full address from HOME_URL and the path; the reply
     * comes back to getData tagged with type.
     */
    private void RequestNet(String url, HashMap map, int type, boolean flag) {
        ControlModel model = new ControlModel(this, NetAdress.getPublicUrl(NetAdress.HOME_URL, url));
        model.ControlParameterForString(this, map, type, flag);
    }

    /**
     * Set only when a delete is confirmed, and read by setData on a type 3 reply to know which
     * entry to remove.
     */
    private PhotoImageEntity delPhoto;


    @Override
    public void del(int position) {
        deleteDialog(position);
    }


    private Dialog deleteDialog(int position) {
        // The entity is captured now, so the confirm click deletes the photo that was at this
        // position when the dialog opened.
        final PhotoImageEntity photo = albums.get(position);
        LinearLayout dialogView;
        dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_resume_setteing, null);
        TextView name = (TextView) dialogView.findViewById(R.id.myresume_setting_name);
        RoundTextView shehui = (RoundTextView) dialogView.findViewById(R.id.setting_resume1);
        RoundTextView zaixiao = (RoundTextView) dialogView.findViewById(R.id.setting_resume2);
        // The layout's third button is hidden; shehui confirms and zaixiao cancels.
        RoundTextView exit = (RoundTextView) dialogView.findViewById(R.id.setting_resume3);
        name.setText("确定要删除该图片吗？");
        zaixiao.setText(getResources().getString(R.string.cancal));
        shehui.setText(getResources().getString(R.string.sure));
        exit.setVisibility(View.INVISIBLE);
        final Dialog customDialog = new Dialog(this, R.style.custombootom);
        WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.x = 0;
        localLayoutParams.y = 0;
        // A minimum width equal to the screen width, together with gravity BOTTOM, makes the
        // dialog a full-width bottom sheet.
        dialogView.setMinimumWidth(screenWidth + 0);
        customDialog.onWindowAttributesChanged(localLayoutParams);
        customDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.setCancelable(true);
        // The later call wins, so touching outside does cancel the dialog.
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(dialogView);

        shehui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delPhoto must be set before the request is sent so the type 3 reply can remove
                // that entry from albums.
                delPhoto = photo;
                RequestNet(NetAdress.DELETEUSERPHOTO, MapUtils.deleteUserPhoto(photo.getId()), 3, true);
                customDialog.dismiss();
            }
        });
        zaixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        customDialog.show();
        return customDialog;
    }

}
