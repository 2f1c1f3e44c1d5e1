/*
 * Uploads files and text fields in a single multipart/form-data POST. uploadFileToServer starts a
 * new thread for each call. post builds the body by hand, streams each file into it, and returns
 * the reply only for HTTP 200. The thread turns the result, or any exception, into a message for
 * the handler, so the caller hears the outcome on the handler's own thread.
 */
package com.elrevio.project.commonpart.service;

import android.os.Handler;

import com.elrevio.project.commonpart.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 图片上传: posts the given files, with the given form fields, to url as multipart/form-data
 * (each file a part named "file", in list order) on a background thread. The outcome reaches
 * handler: what 1 with the server's reply text (JSON) as obj, or what 0 when the upload failed.
 */
public class UploadService {
    /**
     * Multipart lines end with CRLF. Each part starts with PREFIX plus the boundary, and the body
     * ends with the boundary placed between two PREFIXes.
     */
    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";

    private Handler handler;
    private String url;

    public UploadService(Handler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    public void uploadFileToServer(final Map<String, String> params, final List<File> files) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String reply = post(params, files);
                    handler.obtainMessage(1, reply).sendToTarget();
                } catch (Exception e) {
                    LogUtils.e("UploadService", "upload: " + e);
                    handler.obtainMessage(0).sendToTarget();
                }
            }
        }.start();
    }

    /** The reply text of a successful (HTTP 200) post; anything else throws. */
    private String post(Map<String, String> params, List<File> files) throws Exception {
        // A random UUID boundary is very unlikely to occur inside file bytes or field values.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The call allows ten seconds to connect and thirty between reads; past either, it
            // throws and the handler gets what 0.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Each field becomes a part: --boundary and CRLF, a Content-Disposition line with
                // the field name, a text/plain header, a blank line, then the value and CRLF.
                out.write((PREFIX + boundary + LINE_END
                        + "Content-Disposition: form-data; name=\"" + param.getKey() + "\"" + LINE_END
                        + "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END
                        + param.getValue() + LINE_END).getBytes("UTF-8"));
            }
            for (File file : files) {
                out.write((PREFIX + boundary + LINE_END
                        + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"" + LINE_END
                        + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes("UTF-8"));
                // Files are copied in 8 KB chunks, so no file is ever held in memory whole; the
                // stream is closed even when a read or write fails.
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                out.write(LINE_END.getBytes("UTF-8"));
            }
            // The closing delimiter; with no fields and no files, the body is only this line.
            out.write((PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            out.flush();
            out.close();

            // Reading the response code sends the request and waits for the server.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } finally {
            // The connection is released both on success and on every failure path.
            conn.disconnect();
        }
    }
}
