/*
 * Sends files through three upload paths, a single image, a large file sent in chunks and a
 * multipart form of images, to the test server, then downloads each returned id and compares the
 * bytes with the file sent. The first two answer through the shared IGetData callback, the form
 * through a main-thread Handler; both write into the same one-slot reply.
 */
package com.elrevio.project.start;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.elrevio.project.better.entity.BasePhoneEntivity;
import com.elrevio.project.better.entity.UpImageBaseEntity;
import com.elrevio.project.better.entity.VedioUpEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.http.SendUpFileRequest;
import com.elrevio.project.commonpart.interf.IGetData;
import com.elrevio.project.commonpart.service.UploadService;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Uploads are stored by the server and served back at the address it answers. */
public class UploadTest extends StartHarness {
    /**
     * The only reply slot; tests poll it for non-null, so it must be cleared before a second
     * upload.
     */
    private final String[] reply = new String[1];
    private final IGetData toReply = new IGetData() {
        public void getSuccessData(String data) {
            reply[0] = data;
        }

        // A failure fills the slot as well, so the wait still ends rather than running on.
        public void getFailureData(String data) {
            reply[0] = "failed " + data;
        }
    };

    private File file(String name, int size) throws Exception {
        byte[] data = new byte[size];
        // Seeded with the size, so every file of a given size has the same bytes.
        new Random(size).nextBytes(data);
        // Each file gets its own temp directory, so equal names never clash.
        File f = new File(Files.createTempDirectory("up").toFile(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    private byte[] served(String fileId) throws Exception {
        // The id is appended to the server's base address as it stands.
        try (InputStream in = new URL(server.url() + fileId).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void anImageAndABigFileInChunks() throws Exception {
        Activity a = open(Activity.class);
        File image = file("head.jpg", 3000);
        new SendUpFileRequest(a, toReply).submitImage(image);
        waitFor("the image's reply", () -> reply[0] != null);
        UpImageBaseEntity up = ParseJson.getPerson(UpImageBaseEntity.class, reply[0]);
        assertArrayEquals(Files.readAllBytes(image.toPath()), served(up.getBody().getFileId()));

        reply[0] = null;
        // 2,053,000 bytes, 5000 past 2000 KiB.
        File video = file("v.mp4", 2000 * 1024 + 5000);
        new SendUpFileRequest(a, toReply).BigUpload(video);
        waitFor("the last chunk's reply", () -> reply[0] != null);
        VedioUpEntity v = ParseJson.getPerson(VedioUpEntity.class, reply[0]);
        // For this upload the file id comes back in msg.
        assertArrayEquals(Files.readAllBytes(video.toPath()), served(v.getMsg()));
    }

    @Test
    public void imagesInAForm() throws Exception {
        File one = file("a.png", 1000), two = file("b.png", 2000);
        new UploadService(new Handler(Looper.getMainLooper()) {
            public void handleMessage(android.os.Message msg) {
                reply[0] = String.valueOf(msg.obj);
            }
        }, server.url() + "api/UPLOADIMG").uploadFileToServer(new HashMap<>(Collections.singletonMap("fileTypes", "pngpng")), Arrays.asList(one, two));
        waitFor("the form's reply", () -> reply[0] != null);
        BasePhoneEntivity ids = ParseJson.getPerson(BasePhoneEntivity.class, reply[0]);
        assertEquals(2, ids.getResult().size());
        // Checking the second id against the second file shows the ids follow the order of the
        // list.
        assertArrayEquals(Files.readAllBytes(two.toPath()), served(ids.getResult().get(1)));
    }
}
