/*
 * Plays one picked video on the page. The pick button starts the system content chooser, and
 * onActivityResult stores the returned Uri, shows its display name and starts playback. The play
 * button then pauses and resumes that Uri. The button's icon is kept in line with the player by
 * every path that changes it: the pick, the toggle, the end of playback and onPause.
 */
package com.elrevio.project.better.ui.index;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.ToastUtils;

/**
 * 视频播放示例: the user picks a video with the system picker; it plays in a VideoView, and the
 * play button below it pauses and resumes it.
 */
public class PlayVedioActivity extends BaseActivity {
    /**
     * Request code that ties the chooser's answer to the check in onActivityResult.
     */
    private static final int CHOOSE_VEDIO = 20;

    private VideoView videoView;
    private ImageView play;
    private TextView name;
    /**
     * Null until a video is picked; until then, the play button only shows a toast.
     */
    private Uri vedio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_playvedio);
    }

    @Override
    protected void init() {
        ImageView back = (ImageView) findViewById(R.id.comment_freament_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.comment_freament_text)).setText("视频播放");
        videoView = (VideoView) findViewById(R.id.play_vedio_videoview);
        play = (ImageView) findViewById(R.id.play_vedio_play);
        name = (TextView) findViewById(R.id.play_vedio_name);
        play.setOnClickListener(this);
        findViewById(R.id.play_vedio_choose).setOnClickListener(this);
        // At the end of playback the icon goes back to play, so the next press calls start again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setImageResource(R.mipmap.biz_video_play);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.play_vedio_choose:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(Intent.createChooser(intent, "选择视频"), CHOOSE_VEDIO);
                break;
            case R.id.play_vedio_play:
                if (vedio == null) {
                    ToastUtils.showShort("请先选择视频");
                } else if (videoView.isPlaying()) {
                    videoView.pause();
                    play.setImageResource(R.mipmap.biz_video_play);
                } else {
                    videoView.start();
                    play.setImageResource(R.mipmap.biz_video_pause);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or an empty result leaves the current video and name as
        // they were.
        if (requestCode == CHOOSE_VEDIO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            vedio = data.getData();
            name.setText(nameOf(vedio));
            videoView.setVideoURI(vedio);
            videoView.start();
            play.setImageResource(R.mipmap.biz_video_pause);
        }
    }

    /** The file name the picker gives for the video, or the last part of its address. */
    private String nameOf(Uri uri) {
        // Asks the provider for the display name column only; the first row's value is used when
        // it is not null.
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } finally {
                // The finally block closes the cursor both on the early return and on the
                // fall-through.
                cursor.close();
            }
        }
        // Fallback when there is no cursor, no row or no name: the path's last segment, so a path
        // ending in /media/123 gives "123".
        return uri.getLastPathSegment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses on leaving the screen and resets the icon; nothing restarts playback on return,
        // so the user presses play.
        if (videoView.isPlaying()) {
            videoView.pause();
            play.setImageResource(R.mipmap.biz_video_play);
        }
    }

    @Override
    public void onMessage(Message msg) {
    }
}
