package com.talretix.sdk.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.talretix.sdk.ads.base.BaseAd;
import com.talretix.sdk.ads.base.BaseConfig;
import com.talretix.sdk.ads.config.SDKBuilder;
import com.talretix.sdk.ads.config.SDKMgr;
import com.talretix.sdk.ads.vivo.VivoConfig;
import com.talretix.sdk.example.ExampleActivity;
import com.talretix.sdk.utils.SDKLogger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKMgrTest {
    private static final String KEY = "com.talretix.sdk.ads.vivo.";

    private final List<Boolean> mCloses = new ArrayList<>();

    /**
     * The config field is reset by reflection because SDKMgr keeps it in a static across tests run
     * in one process.
     */
    @Before
    public void setUp() throws Exception {
        // SDKMgr's state is static: start each test before setBuilder
        Field config = SDKMgr.class.getDeclaredField("m_Config");
        config.setAccessible(true);
        config.set(null, null);
        SDKMgr.LogOut = true;
        ShadowLog.clear();
        Bundle meta = new Bundle();
        meta.putString(KEY + "MEDIA_ID", "media-1");
        // The banner ID is stored as an int so that the test checks it is read back as the text
        // "1001".
        meta.putInt(KEY + "BANNER_ID", 1001);
        meta.putString(KEY + "VIDEO_ID", "video-1");
        meta.putString(KEY + "INSERT_ID", "insert-1");
        setMetaData(meta);
    }

    /**
     * Replaces the application's meta-data through the shadow package manager. Call it before
     * start() so the Activity's setup reads it.
     */
    private void setMetaData(Bundle meta) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = meta;
    }

    private ExampleActivity start() {
        return Robolectric.buildActivity(ExampleActivity.class).setup().get();
    }

    /**
     * Runs every main-looper message that falls due within the given seconds, including delayed
     * ones.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ViewGroup content(ExampleActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    // The ad view the stand-in put on the screen last
    private static View shown(ExampleActivity activity) {
        ViewGroup content = content(activity);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private void listen(BaseAd ad) {
        // Each close adds its rewarded flag to mCloses.
        ad.SetAdListener(mCloses::add);
    }

    @Test
    public void configureReadsIdsAsksMissingPermissionsAndAccelerates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK);
        ExampleActivity activity = start();

        VivoConfig config = SDKMgr.getConfig(VivoConfig.class);
        assertEquals("1001", config.getBannerID());
        assertEquals("video-1", config.getVideoID());
        assertEquals("insert-1", config.getInsertID());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
        assertEquals("vivo", SDKMgr.getADPlatformName());
        assertSame(SDKMgr.ADPlatform.VIVO, SDKMgr.getADPlatform());
        assertTrue(SDKMgr.isDebug());
    }

    @Test
    public void logWritesOnlyWhileLogOut() {
        // The second call, made after LogOut is turned off, leaves no line.
        SDKLogger.log("one", "two");
        SDKMgr.LogOut = false;
        SDKLogger.log("three");
        assertEquals(Arrays.asList("one two"), messages());
    }

    /**
     * The messages logged under TalretixSDK since setUp cleared the log.
     */
    private static List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalretixSDK")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void initGivesTheAdsNotSwitchedOffAndNothingBeforeSetBuilder() {
        assertNull(SDKMgr.init());
        // Built without setup(), so onCreate never runs and no builder is set.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).get();
        SDKMgr.onResume(activity);
        SDKMgr.onPause(activity);
        SDKMgr.onExit(activity);
        assertNull(SDKMgr.getConfig(VivoConfig.class));

        activity = start();
        assertNotNull(activity.mAds.getBanner());
        assertNotNull(activity.mAds.getInterstitial());
        assertNotNull(activity.mAds.getVideo());

        SDKBuilder builder = new SDKBuilder();
        builder.NoBanner = true;
        builder.NoVideo = true;
        SDKMgr.setBuilder(activity, builder);
        BaseConfig.InitReseult ads = SDKMgr.init();
        assertNull(ads.getBanner());
        assertNotNull(ads.getInterstitial());
        assertNull(ads.getVideo());
    }

    @Test
    public void bannerShowsAtTheBottomHidesComesBackAndCloses() {
        ExampleActivity activity = start();
        BaseAd banner = activity.mAds.getBanner();
        listen(banner);
        banner.Show();
        assertEquals(0, content(activity).getChildCount());
        idle(3);
        // Shown as soon as it loaded, since Show() came first
        View view = shown(activity);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);

        banner.Hide();
        assertEquals(0, content(activity).getChildCount());
        banner.Show();
        banner.Show();
        // Two Shows after Hide put back exactly one view, not two.
        assertEquals(1, content(activity).getChildCount());

        view.performClick();
        assertEquals(0, content(activity).getChildCount());
        assertEquals(Arrays.asList(false), mCloses);
        // The next one loads, and the second Show() waited for it
        idle(1);
        assertEquals(1, content(activity).getChildCount());
    }

    @Test
    public void interstitialShowsAndItsCloseReachesTheApp() {
        ExampleActivity activity = start();
        BaseAd interstitial = activity.mAds.getInterstitial();
        listen(interstitial);
        idle(3);
        assertTrue(interstitial.IsAvailable());
        interstitial.Show();
        assertFalse(interstitial.IsAvailable());
        shown(activity).performClick();
        assertEquals(0, content(activity).getChildCount());
        assertEquals(Arrays.asList(false), mCloses);
        idle(1);
        assertTrue(interstitial.IsAvailable());
    }

    @Test
    public void videoRewardsOnlyWhenWatchedToTheEnd() {
        ExampleActivity activity = start();
        BaseAd video = activity.mAds.getVideo();
        listen(video);
        idle(3);
        video.Show();
        idle(15);
        shown(activity).performClick();

        // Lets the load that the first close started finish before the second Show.
        idle(1);
        video.Show();
        idle(5);
        shown(activity).performClick();
        assertEquals(Arrays.asList(true, false), mCloses);
        assertEquals(0, content(activity).getChildCount());
    }

    @Test
    public void failedLoadsRetryUpToEachReloadCountThenStop() {
        setMetaData(new Bundle());
        SDKMgr.BannerReloadCount = 1;
        SDKMgr.InterstitialReloadCount = 2;
        SDKMgr.VideoReloadCount = 3;
        try {
            start();
            idle(120);
        } finally {
            // The counts are statics that outlive this test, so they are set back to 5 even if
            // start() throws.
            SDKMgr.BannerReloadCount = SDKMgr.InterstitialReloadCount = SDKMgr.VideoReloadCount = 5;
        }
        int banner = 0, interstitial = 0, video = 0;
        for (String message : messages()) {
            // OnAdLoadFailed logs the class's simple name, then "load failed:", joined by spaces.
            banner += message.startsWith("VivoBanner load failed") ? 1 : 0;
            interstitial += message.startsWith("VivoInterstitial load failed") ? 1 : 0;
            video += message.startsWith("VivoVideo load failed") ? 1 : 0;
        }
        assertEquals(2, banner);
        assertEquals(3, interstitial);
        assertEquals(4, video);
    }
}
