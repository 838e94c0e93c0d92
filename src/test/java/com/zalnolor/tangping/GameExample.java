package com.zalnolor.tangping;

import a.b.a.a.a.a_2;
import com.cocos.lib.CocosJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the Cocos engine's part. It calls SmJsbHelper as the game's scripts do through
 * the bridge, plays the ad viewer, and prints what the game received.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private static void call(String method) throws Exception {
        System.out.println("game calls SmJsbHelper." + method);
        Class.forName("com.zalnolor.tangping.SmJsbHelper").getMethod(method).invoke(null);
    }

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        a_2 sdk = a_2.a();
        call("showBannerAd");
        sdk.banner.g();

        call("rewardVideoAd");
        sdk.video.g();
        sdk.video.d();
        sdk.video.c();

        call("rewardVideoAd");
        sdk.video.g();
        sdk.video.a();
        sdk.video.c();

        call("fullScreenVideo");
        sdk.video.g();
        sdk.video.c();

        call("showIntertitalAd");
        sdk.interstitial.g();
        sdk.interstitial.c();

        System.out.println("viewer closes the banner");
        sdk.banner.c();
        call("hideBannerAd");

        System.out.println("the game received:");
        CocosJavascriptJavaBridge.scripts.forEach(System.out::println);
    }
}
