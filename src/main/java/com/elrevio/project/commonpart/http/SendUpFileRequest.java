/*
 * Uploads a local file by HTTP POST and reports the server's reply or a failure to an IGetData
 * callback, either as one request or split into fixed-size chunks. Each upload runs on a new
 * thread and posts a code to the instance's Handler: 1 carries the reply text to getSuccessData, 2
 * carries an exception whose text goes to getFailureData, and 3 reports failure with an empty
 * string and closes both dialogs. The constructor builds the progress indicator and a "taking too
 * long, keep waiting?" prompt, which the chunked upload schedules after 50 seconds; answering no
 * sets isClose, which ends the chunk loop. Chunks share fileName and jsonBig: each successful
 * reply's "msg" value addresses the next chunk.
 */
package com.elrevio.project.commonpart.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.myview.CustomProgress;
import com.elrevio.project.commonpart.utils.HttpUtils;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.flyco.roundview.RoundTextView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class SendUpFileRequest {

    /**
     * Shown while either upload runs; dismissed in each worker's finally block and by code 3.
     */
    private final CustomProgress customProgressUp;
    private Context context;
    /**
     * Each instance has its own handler, so messages reach the callback of the instance that sent
     * them. Handler() binds to the Looper of the constructing thread, so the callbacks run there.
     */
    private Handler handler;
    /**
     * Empty until a chunk reply arrives; then holds the reply's "msg" value, which later chunks
     * send as their name.
     */
    private String fileName = "";
    private IGetData mGetData;
    /**
     * Raw reply text of the most recent successful chunk; delivered as the chunked upload's
     * result.
     */
    private String jsonBig;
    /**
     * Set by upDataFileBlock on any chunk failure, checked before each chunk and after the loop,
     * and reset at the start of BigUpload.
     */
    private boolean isError = false;
    private Dialog dialog;
    /**
     * Set only by the prompt's "no" button; ends the chunk loop and suppresses the final message.
     */
    boolean isClose = false;

    public SendUpFileRequest(Context context, final IGetData mGetData) {
        this.mGetData = mGetData;
        this.context = context;

        customProgressUp = new CustomProgress(context, "文件上传中...", true);
        customProgressUp.setCancelable(false);
        // Builds the prompt here, so the runnable and the cleanup code find dialog already created
        // before any upload starts.
        showDialogContext(customProgressUp);

        handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //请求data数据成功
                        String json = (String) msg.obj;
                        mGetData.getSuccessData(json);
                        break;
                    case 2:
                        Exception e = (Exception) msg.obj;
                        // The text passed is toString of the exception, that is its class name
                        // plus any message.
                        mGetData.getFailureData(e.toString());
                        break;
                    // Closes the dialogs here too, because the no-network path in submitImage
                    // sends this code without ever starting a worker.
                    case 3:
                        mGetData.getFailureData("");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (customProgressUp != null) {
                            customProgressUp.dismiss();
                        }
                        break;
                }

            }
        };
    }

    /**
     * Posted by BigUpload with a 50000 ms delay and removed in its worker's finally, so the prompt
     * appears only if that upload is still running after 50 seconds.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dialog.show();
        }
    };

    /**
     * 字节数组
     * @param is
     * @return
     */
    public static byte[]  readAsByteArr(InputStream is) {
        // Copies the stream in 1024-byte reads until read returns -1; returns null if any read
        // throws. The stream itself is left open for the caller to close.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int len = 0;
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public void submitImage(final File file) {
        // The one-argument encode turns a space into "+", so "a b.jpg" becomes "a+b.jpg".
        String str = URLEncoder.encode(file.getName());
        long fileSize = file.length();
        boolean isReSuffix = true;
        int height = 0, width = 500;
        String mark = "t", mode = "W";

        // For a 2048-byte file named "a b.jpg" the query ends
        // "FileName=a+b.jpg&FileSize=2048&IsReSuffix=true&Height=0&Width=500&Mark=t&Mode=W".
        String url = NetAdress.getPublicImageUrl(NetAdress.SERVICE_FILE,
                NetAdress.UpLoadImage) + "&ChannelNo=muying_android&FileName=" + str + "&FileSize=" + fileSize + "&IsReSuffix=" + isReSuffix + "&Height=" + height + "&Width=" + width + "&Mark=" + mark + "&Mode=" + mode;

        // Without a network no thread starts and the progress is never shown; the callback still
        // gets a failure.
        if (!HttpUtils.isNetworkAvailable(context)) {
            handler.obtainMessage(3).sendToTarget();
            return;
        }

        customProgressUp.show();

        new Thread() {
            public void run() {
                Looper.prepare();

                BufferedInputStream bin = null;
                OutputStream outStream = null;
                try {
                    bin = new BufferedInputStream(new FileInputStream(file));
                    //开始创建连接
                    URL url1 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setRequestMethod("POST");
                    //如果上传图片内部一定要添加Output
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // The body is the raw file bytes written below, so the length header is the
                    // file size.
                    conn.setRequestProperty("Content-Length", file.length() + "");
                    conn.setRequestProperty("Accept-Charset", "UTF-8");
                    //建立输出流，通过这个输出流来向输出文件
                    outStream = conn.getOutputStream();
                    byte[] buf = new byte[1024];
                    int lenCount = 0;
                    while (true) {
                        int len = bin.read(buf);
                        if (len == -1) {
                            break;
                        }
                        //写入流
                        outStream.write(buf, 0, len);
                        lenCount += len;
                    }

                    outStream.flush();
                    int responseCode = conn.getResponseCode();
                    // Only 200 counts as success; any other code sends 3 without reading a body.
                    if (responseCode == 200) {

                        InputStream inStream = conn.getInputStream();
                        //把流里内容转换为字节码
                        byte[] data = readAsByteArr(inStream);
                        //把字节码转换为字符串并且显示
                        String json = new String(data);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = json;
                        handler.sendMessage(msg);
                        inStream.close();

                    } else {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }

                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = e;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    if (customProgressUp != null) {
                        customProgressUp.dismiss();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // submitImage never posts the runnable, so this removal only cancels a prompt
                    // still pending from BigUpload on the same instance.
                    handler.removeCallbacks(runnable);
                    if (bin != null) {
                        try {
                            bin.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outStream != null) {
                        try {
                            outStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();

    }

    public void BigUpload(final File file) {

        // Resets flags left by an earlier upload on the same instance before the worker reads
        // them.
        isError = false;
        customProgressUp.show();
        handler.postDelayed(runnable, 50000);
        isClose = false;

        new Thread() {
            public void run() {
                Looper.prepare();
                try {
                    // Each chunk is 2,048,000 bytes.
                    int perLen = 2000 * 1024;
                    boolean isFirst = true;
                    long len = file.length();
                    // Ceiling division: a 5,000,000-byte file gives 2 full chunks plus a remainder
                    // of 904,000, so fm is 3. An empty file gives 0, no chunk is sent, and code 1
                    // carries whatever jsonBig holds, null on a fresh instance.
                    int fm = (int) (len / perLen);
                    if (len % perLen > 0) {
                        fm += 1;
                    }
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    // isClose stops the loop between chunks; a chunk already being sent finishes
                    // first.
                    for (int i = 0; i < fm && !isClose; i++) {
                        if (isError) {
                            break;
                        }
                        raf.seek(i * perLen);
                        byte[] data;
                        if (i == fm - 1) {
                            // The last chunk holds only the remainder, 5,000,000 − 2 × 2,048,000 =
                            // 904,000 bytes in the example above.
                            data = new byte[(int) (len - i * perLen)];
                        } else {
                            data = new byte[perLen];
                        }
                        raf.read(data);
                        //线上提交
                        upDataFileBlock(data, isFirst);
                        // Only the first request goes without a name; later ones use the fileName
                        // set by the previous reply.
                        isFirst = false;
                    }
                    raf.close();
                    // A user cancel suppresses any message. Otherwise a failed chunk reports
                    // failure, and on success jsonBig is the reply to the last chunk sent.
                    if (!isClose) {
                        if (isError) {
                            handler.obtainMessage(3).sendToTarget();
                        } else {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = jsonBig;
                            handler.sendMessage(msg);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(3).sendToTarget();
                } finally {
                    if (customProgressUp != null) {
                        customProgressUp.dismiss();
                    }
                    handler.removeCallbacks(runnable);
                }
            }
        }.start();
    }

    /**
     * Sends one chunk as a POST body and records the result only in fields: jsonBig and fileName
     * on success, isError on any failure. It throws nothing to its caller.
     */
    public void upDataFileBlock(byte[] data, boolean isFirst) {
        //判断网络是否连接
        if (!HttpUtils.isNetworkAvailable(context)) {
            // Without a network nothing is sent, isError is set and fileName keeps its value.
            isError = true;
            return;
        }
        OutputStream outStream = null;
        try {
            String urlPath;
            // A first chunk, or any chunk before a name has been received, passes null so the
            // server starts a new file.
            if (isFirst || TextUtils.isEmpty(fileName)) {
                urlPath = NetAdress.getPublicFileUrl(NetAdress.FILE_UP_BIG_URL + NetAdress.BIG_FILE, null);
            } else {
                urlPath = NetAdress.getPublicFileUrl(NetAdress.FILE_UP_BIG_URL + NetAdress.BIG_FILE, fileName);
            }
            URL url1 = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Content-Length", data.length + "");
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            outStream = conn.getOutputStream();
            outStream.write(data);
            outStream.flush();
            int responseCode = conn.getResponseCode();// 响应码
            if (responseCode == 200) {
                InputStream inStream = conn.getInputStream();
                byte[] bt = readAsByteArr(inStream);
                inStream.close();
                jsonBig = new String(bt);

                // The reply must be JSON with a string "msg"; a parse error, a missing key or a
                // non-string value throws and sets isError below.
                JSONObject object = new JSONObject(jsonBig);
                fileName = (String) object.get("msg");

            } else {
                isError = true;
            }

        } catch (Exception e) {
            isError =true;
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the yes/no prompt shown by the delayed runnable. "No" hides the progress and sets
     * isClose, so BigUpload stops before its next chunk and sends no message. "Yes" only closes
     * the prompt and the upload goes on.
     */
    private void showDialogContext(final CustomProgress customProgress) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_net_layout, null);
        TextView tvDialogContext = (TextView) view.findViewById(R.id.tv_dialog_context);
        RoundTextView rtvDialogCancel = (RoundTextView) view.findViewById(R.id.rtv_dialog_cancel);
        RoundTextView rtvDialogGoData = (RoundTextView) view.findViewById(R.id.rtv_dialog_go_data);

        tvDialogContext.setText("上传时间过长，您是否继续等待？");
        rtvDialogCancel.setText("否");
        rtvDialogGoData.setText("是");

        rtvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customProgress.dismiss();
                isClose = true;
                dialog.dismiss();
            }
        });
        rtvDialogGoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listeners above read dialog when clicked, not when created, so assigning it after
        // them still works.
        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(view);
    }

}
