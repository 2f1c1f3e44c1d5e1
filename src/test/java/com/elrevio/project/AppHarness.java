package com.elrevio.project;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.better.entity.ZidianEntity;
import com.elrevio.project.better.entity.zidianDataEntity;
import com.elrevio.project.commonpart.http.ParseJson;
import com.elrevio.project.commonpart.utils.NetAdress;
import com.elrevio.project.commonpart.utils.OpenDbHelpUtils;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every test shares: the stand-in server, started once in this process on a free port, with
 * the app's setting pointed at it; the manifest's permissions granted; and ways to open a screen
 * as the app does, wait for the server's replies, and follow the screen the app opens next.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppHarness {
    protected static final Server server;

    static {
        try {
            server = Server.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(NetAdress.SERVER_SETTING, server.url());
    }

    protected Application app;

    @Before
    public void grant() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Phone.grantAll(app);
        Phone.mediaAsAPhone();
        Phone.clicksEnabled();
    }

    /**
     * A user stored on the server (table "user") and signed in on the phone, with the preferences
     * that LoginActivity saves after a sign-in. eid is the user's company (0: none).
     */
    protected Map<String, Object> signIn(String telephone, int eid) {
        Map<String, Object> user = server.store.first("user", u -> telephone.equals(u.get("telephone")));
        if (user == null) {
            user = new LinkedHashMap<String, Object>();
            user.put("telephone", telephone);
            user.put("password", "123456");
            user.put("realName", "用户" + telephone.substring(telephone.length() - 4));
            user.put("easeName", "ease" + telephone);
            user.put("eid", eid);
            user.put("userType", eid == 0 ? 0 : 1);
            user.put("vipLevel", 0);
            user.put("isFullInfo", 0);
            server.store.insert("user", user);
        }
        PreferencesUtil.saveBoolean("KEY_ISLOGIN", true);
        PreferencesUtil.saveInt("user_id", (Integer) user.get("id"));
        PreferencesUtil.saveInt("eid", eid);
        PreferencesUtil.saveInt("KEY_IS_QIEHUAN", eid);
        PreferencesUtil.savePreference("user_phone", telephone);
        PreferencesUtil.savePreference("user_nickname", String.valueOf(user.get("realName")));
        return user;
    }

    /** The dictionary on the phone, stored from the server's reply as WelcomeActivity stores it. */
    protected void dictionaries() {
        String json;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(NetAdress.getPublicUrl(server.url(), NetAdress.dictionaryListData)).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        OpenDbHelpUtils db = new OpenDbHelpUtils(app);
        for (zidianDataEntity group : ParseJson.getPerson(ZidianEntity.class, json).getResult()) {
            for (int i = 0; i < group.getList().size(); i++) db.Zidingintodata(group.getList().get(i).getId(), group.getList());
        }
    }

    /** Opens the activity with the intent, through its whole start as the system would. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClass(app, cls);
        T a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return a;
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    /** Runs what is due on the main thread. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread. */
    protected void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, with the main thread running and its clock going, until the condition holds (the server's reply came). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Time passes on the phone too while it waits for the server.
            pass(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The activity the app asked to open next, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits until the app asks to open an activity (after a server reply), and returns its intent. */
    protected Intent waitForStarted(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The list's rows of data, without its header and footer views. */
    protected static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    /** The text a list row shows in its view of this id. */
    protected static String rowText(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Types the text into the screen's field. */
    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }
}
