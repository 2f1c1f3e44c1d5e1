package com.elrevio.project;

import android.app.Application;
import android.content.pm.PackageManager;

import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** The host set up as a phone would be, for the start and the tests alike. */
final class Phone {
    /** The permissions the manifest asks for, granted as the user would on the first prompt. */
    static void grantAll(Application app) throws PackageManager.NameNotFoundException {
        String[] perms = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (perms != null) shadowOf(app).grantPermissions(perms);
    }

    /** Sounds and videos play as on a phone (Robolectric's media player needs to be told so). */
    static void mediaAsAPhone() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * ButterKnife's click listeners share one static "enabled" flag that a click turns off until
     * the main thread runs its re-enabling post; a test that ends right after a click would leave
     * the next test's clicks dead, so each test starts with it on, as a fresh app would.
     */
    static void clicksEnabled() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
