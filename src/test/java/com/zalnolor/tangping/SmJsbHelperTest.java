/*
 * Tests call SmJsbHelper's static entry points by name, as the engine's bridge does, then play the
 * ad callbacks that the SDK singleton captured and check the scripts recorded by
 * CocosJavascriptJavaBridge. The scripts list is static and shared, so it is emptied before each
 * test. Each test must make its call first, so that the singleton holds that call's callback
 * before the test plays it.
 */
package com.zalnolor.tangping;

import static com.cocos.lib.CocosJavascriptJavaBridge.scripts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import a.b.a.a.a.c.a_2;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmJsbHelperTest {
    private static final String SUCCESS = "bh.bridge.videoSuccess();";
    private static final String FAILED = "bh.bridge.videoFailed();";
    private static final String CLOSE = "bh.bridge.videoClose();";

    /**
     * The singleton keeps the last callbacks across tests, so a test that plays a callback without
     * first calling the helper would drive one left by an earlier test.
     */
    private final a.b.a.a.a.a_2 sdk = a.b.a.a.a.a_2.a();

    @Before
    public void clearScripts() {
        // Without this, scripts from earlier tests would break the exact list comparisons.
        scripts.clear();
    }

    /** Calls SmJsbHelper as the engine's bridge does: by name, with no arguments. */
    private static void call(String method) throws Exception {
        // getMethod with no parameter types finds only a public no-argument method, and
        // invoke(null) works because the method is static.
        Class.forName("com.zalnolor.tangping.SmJsbHelper").getMethod(method).invoke(null);
    }

    /** The viewer goes through every callback of the ad. */
    private static void playAll(a_2 ad) {
        ad.g();
        ad.f();
        ad.e(3, "no fill");
        ad.c();
        // Only video callbacks have these three extra methods, so a video gets seven calls and an
        // interstitial four, matching the log counts checked below.
        if (ad instanceof a_2.a_3 video) {
            video.a();
            video.b(true);
            video.d();
        }
    }

    @Test
    public void rewardVideoWatchedToTheRewardSendsSuccessThenClose() throws Exception {
        call("rewardVideoAd");
        sdk.video.g();
        sdk.video.d();
        sdk.video.c();
        assertEquals(List.of(SUCCESS, CLOSE), scripts);
    }

    @Test
    public void rewardVideoClosedEarlyOrNotShownSendsFailedThenClose() throws Exception {
        call("rewardVideoAd");
        sdk.video.c();
        call("rewardVideoAd");
        sdk.video.e(3, "no fill");
        assertEquals(List.of(FAILED, CLOSE, FAILED, CLOSE), scripts);
    }

    @Test
    public void rewardVideoReportsOneResultUntilTheNextRequest() throws Exception {
        call("rewardVideoAd");
        // The second reward and the late failure should add nothing, because one result and one
        // close are expected per request.
        sdk.video.d();
        sdk.video.d();
        sdk.video.e(3, "late");
        call("rewardVideoAd");
        sdk.video.c();
        assertEquals(List.of(SUCCESS, CLOSE, FAILED, CLOSE), scripts);
    }

    @Test
    public void fullScreenVideoOnlyLogs() throws Exception {
        call("fullScreenVideo");
        playAll(sdk.video);
        assertEquals(7, ShadowLog.getLogsForTag("MetaAdApi-fullScreen").size());
        assertEquals(List.of(), scripts);
    }

    @Test
    public void interstitialOnlyLogs() throws Exception {
        call("showIntertitalAd");
        playAll(sdk.interstitial);
        assertEquals(4, ShadowLog.getLogsForTag("showIntertitalAd2").size());
        assertEquals(List.of(), scripts);
    }

    @Test
    public void bannerSendsOnlyItsClose() throws Exception {
        call("showBannerAd");
        sdk.banner.e(3, "no fill");
        assertEquals(List.of(), scripts);
        sdk.banner.c();
        assertEquals(List.of("bh.bridge.onBannerClosed();"), scripts);
    }

    @Test
    public void hideBannerAdTakesTheBannerDown() throws Exception {
        call("showBannerAd");
        call("hideBannerAd");
        assertNull(sdk.banner);
    }

    @Test
    public void exitGameEndsTheProcessWithStatusZero() throws Exception {
        // exitGame runs in a child JVM with the same classpath, because ending the process here
        // would end the test run.
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), SmJsbHelperTest.class.getName())
                .inheritIO().start();
        assertEquals(0, child.waitFor());
    }

    /** The child JVM of exitGame's test: a live non-daemon thread, then exit with 1 if exitGame returns. */
    public static void main(String[] args) throws Exception {
        // This live thread stops the child from ending normally with status 0 after main returns,
        // so a status of 0 comes only from exitGame ending the process.
        new Thread(() -> {
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException ignored) {
            }
        }).start();
        call("exitGame");
        // This is reached only when exitGame returns, and it makes the test fail.
        System.exit(1);
    }
}
