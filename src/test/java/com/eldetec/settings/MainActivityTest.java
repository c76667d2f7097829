/*
 * Runs MainActivity under Robolectric and checks its tabs, grid tiles, the intent each tile tap
 * starts, the older-SDK branches, the toast for a missing screen, the ad-load log and the banner
 * binding. Most tests go through tap, which selects a tab, finds that tab's fragment grid, checks
 * a tile's title, clicks it and returns the action of the activity it started.
 */
package com.eldetec.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.setting.databinding.FragmentBannerBinding;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup drives the activity through create, start and resume, so its views and pager exist
        // when each test starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted while the activity started, so the first page's fragment view is
        // in place before findViewById looks for the grid.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsThreeTabsAndTheGeneralTiles() {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("General", tabs.getTabAt(0).getText().toString());
        assertEquals("Display", tabs.getTabAt(1).getText().toString());
        assertEquals("Apps", tabs.getTabAt(2).getText().toString());

        GridView grid = activity.findViewById(R.id.grid_view);
        // The General grid holds 24 tiles, so position 23 is its last one.
        assertEquals(24, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(23, null, grid);
        assertEquals("NFC Setting", ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.grid_image)).getDrawable());
        // A recycled cell is given the title of its new position.
        View recycled = grid.getAdapter().getView(0, cell, grid);
        assertEquals("All Settings", ((TextView) recycled.findViewById(R.id.grid_text)).getText().toString());
    }

    @Test
    public void tileTapInEachTabStartsTheActionOfItsTitle() {
        // Each call gives the tab index, the page's fragment class, the grid position and the
        // expected title. Because tap checks the title first, a shifted list fails on the title
        // rather than on the action.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, tap(0, GeneralFragment.class, 3, "Mobile Data"));
        assertEquals("android.settings.APP_SEARCH_SETTINGS", tap(1, DisplayFragment.class, 7, "Search"));
        assertEquals("android.settings.ZEN_MODE_PRIORITY_SETTINGS", tap(2, AppsFragment.class, 12, "DND"));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, tap(2, AppsFragment.class, 6, "Notification access"));
    }

    @Test
    public void tileOnAnOlderVersionStartsAnActionThatVersionHas() {
        int sdk = Build.VERSION.SDK_INT;
        // Setting SDK_INT to M (API 23) makes the tiles take their branch for older versions. The
        // finally block restores the real value so that later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            assertEquals(Settings.ACTION_WIFI_SETTINGS, tap(1, DisplayFragment.class, 10, "Wifi network list"));
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, tap(2, AppsFragment.class, 3, "Usage access"));
            assertEquals(Settings.ACTION_PRIVACY_SETTINGS, tap(2, AppsFragment.class, 7, "Privacy"));
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tap(2, AppsFragment.class, 14, "Overlay permission"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tileWhoseScreenTheDeviceLacksShowsTheToast() {
        // With checkActivities on, startActivity throws ActivityNotFoundException when no activity
        // resolves the intent. This sends the Fingerprint Lock tap down the path that shows the
        // toast, and the action that tap returns is ignored.
        shadowOf((Application) activity.getApplicationContext()).checkActivities(true);
        tap(0, GeneralFragment.class, 22, "Fingerprint Lock");
        assertEquals("Sorry this feature will not work on your device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialLoadReachesItsListener() {
        // Advances the main looper clock by one second so that delayed ad callbacks run. The test
        // passes if any log under the tag ContentValues starts with the failure prefix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean reported = ShadowLog.getLogsForTag("ContentValues").stream()
                .anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load: "));
        assertTrue(reported);
    }

    @Test
    public void bannerBindingFindsItsContainerOrNamesTheMissingId() {
        FragmentBannerBinding binding = FragmentBannerBinding.inflate(LayoutInflater.from(activity));
        assertEquals(R.id.bannerContainer, binding.bannerContainer.getId());
        try {
            // A bare FrameLayout has no bannerContainer child, so bind must throw.
            FragmentBannerBinding.bind(new FrameLayout(activity));
            // Reached only if bind returned normally.
            throw new AssertionError("bind accepted a view without bannerContainer");
        } catch (NullPointerException e) {
            // The message is the prefix followed by the full resource name, given as
            // package:id/name.
            assertEquals("Missing required view with ID: com.eldetec.settings:id/bannerContainer", e.getMessage());
        }
    }

    /** Selects the tab, taps the tile at position in its grid and returns the started action. */
    private String tap(int tab, Class<? extends Fragment> page, int position, String title) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Selecting the tab moves the pager to that page.
        tabs.getTabAt(tab).select();
        // Runs the pager's pending work so that the selected fragment is attached and its view is
        // created before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = null;
        // The loop scans every attached fragment, and the last one that is an instance of page
        // wins. If none matches, grid stays null and the getView call below throws
        // NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                grid = fragment.requireView().findViewById(R.id.grid_view);
            }
        }
        View cell = grid.getAdapter().getView(position, null, grid);
        assertEquals(title, ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
        // The position is passed as both the position and the item id, which reaches the grid's
        // item click listener.
        grid.performItemClick(cell, position, position);
        // getNextStartedActivity returns null when nothing was started, as on the toast path, so
        // tap then returns null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getAction();
    }
}
