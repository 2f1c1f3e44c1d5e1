package com.elrevio.project;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevio.project.commonpart.utils.NetAdress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: runs it in Robolectric, its host, as a phone would. It starts the stand-in
 * server, lets Robolectric create the manifest's application, opens the launcher activity and
 * follows each screen that the app opens, printing its activity and the texts it shows and saving
 * a PNG of it under target/screens/. -Dtaps=id1,id2,... taps those views (by id name) one after
 * the other on the screen shown at that moment, as a finger would; an entry ">" swipes the screen's
 * first shown ViewPager on to its next page, and an entry "@pkg.Screen" (under com.elrevio.project)
 * opens that screen instead.
 * Run: mvn -q test -Dtest=AppStart [-Dtaps='>,>,>,goingbtn'] [-Dtaps=@better.ui.BetterTabMainActivity,tab_four]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    private static Server server;

    static {
        try {
            server = Server.start(Integer.getInteger("port", 0));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(NetAdress.SERVER_SETTING, server.url());
    }

    private int shots;
    private Activity current;
    /** The page each WebView last reported as loaded. */
    private final Map<WebView, String> loaded = new WeakHashMap<WebView, String>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] server at " + server.url() + ", application " + app.getClass().getName());
        Phone.grantAll(app);
        Phone.mediaAsAPhone();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        List<String> taps = new ArrayList<String>();
        for (String t : System.getProperty("taps", "").split(",")) {
            if (!t.trim().isEmpty()) taps.add(t.trim());
        }
        for (int step = 0; step < 40 && current != null; step++) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !taps.isEmpty()) {
                String id = taps.remove(0);
                if (id.startsWith("@")) {
                    // "@better.ui.BetterTabMainActivity": that screen opens, as from its entry in the app.
                    next = new Intent().setClassName(app, app.getPackageName() + "." + id.substring(1));
                } else if (id.equals(">")) {
                    ViewPager pager = pager(current.getWindow().getDecorView());
                    System.out.println("[start] swipe" + (pager == null ? ": no page to turn on this screen" : ""));
                    if (pager != null) pager.setCurrentItem(pager.getCurrentItem() + 1);
                    settle();
                    show(current);
                } else {
                    int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
                    View v = res == 0 ? null : current.findViewById(res);
                    boolean shown = v != null && v.isShown();
                    System.out.println("[start] tap " + id + (shown ? "" : ": no such view shown on this screen"));
                    if (shown) v.performClick();
                    settle();
                    show(current);
                    next = shadowOf(app).getNextStartedActivity();
                }
            }
            if (next == null && taps.isEmpty()) break;
            if (next != null) current = open(next);
        }
    }

    private Activity open(Intent intent) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity a = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().visible().get();
        this.current = a;
        settle();
        show(a);
        return a;
    }

    /** Lets the screen's requests come back and its timers run, as time passes on a phone. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (current != null) loadPages(current.getWindow().getDecorView());
            Thread.sleep(30);
        }
    }

    /** A phone's WebView tells its client when the page it was given has loaded; Robolectric's doesn't. */
    private void loadPages(View v) {
        if (v instanceof WebView) {
            WebView w = (WebView) v;
            String url = shadowOf(w).getLastLoadedUrl();
            WebViewClient client = shadowOf(w).getWebViewClient();
            if (url != null && client != null && !url.equals(loaded.get(w))) {
                loaded.put(w, url);
                client.onPageStarted(w, url, null);
                client.onPageFinished(w, url);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) loadPages(((ViewGroup) v).getChildAt(i));
        }
    }

    private void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[screen] " + a.getClass().getName() + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            File f = new File(dir, String.format("%02d_%s.png", ++shots, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[screen] saved " + f);
        }
    }

    private static ViewPager pager(View v) {
        if (v instanceof ViewPager && v.isShown()) return (ViewPager) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (t.length() > 0) out.append(" | ").append(t.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
