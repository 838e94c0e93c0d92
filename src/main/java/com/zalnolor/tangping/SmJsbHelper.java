/*
 * Exposes static entry points that pass fixed numeric ids and anonymous callback objects to
 * a_2.a(), and forwards selected callbacks to the Cocos game as JavaScript run on the game thread
 * through CocosHelper.runOnGameThread and CocosJavascriptJavaBridge.evalString. The shared
 * resultReported flag links rewardVideoAd with onVideoSuccess and onVideoFailed: rewardVideoAd
 * clears it, and whichever of the two reporters runs first sets it, so the game sees one outcome
 * per call. The other entry points only log, apart from the banner close, which calls into the
 * game.
 */
package com.zalnolor.tangping;

import a.b.a.a.a.c.a_2;

import android.util.Log;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class SmJsbHelper {
    // Ensures only one of success/failed is reported to the game per reward video.
    private static boolean resultReported;
    /**
     * Ends the whole process with status 0, so scripts still waiting for the game thread may not
     * run.
     */
    public static void exitGame() {
        System.exit(0);
    }

    /**
     * Every override here only logs, so this path posts no script and leaves resultReported
     * untouched.
     */
    public static void fullScreenVideo() {
        a.b.a.a.a.a_2.a().d(999000001, new a_2.a_3() {
            @Override
            public void a() {
                Log.d("MetaAdApi-fullScreen", "onAdClickSkip");
            }

            @Override
            public void b(Boolean aBoolean) {
                Log.d("MetaAdApi-fullScreen", "onAdClose");
            }

            @Override
            public void c() {
                Log.d("MetaAdApi-fullScreen", "onAdClose");
            }

            @Override
            public void d() {
                Log.d("MetaAdApi-fullScreen", "onAdReward");
            }

            @Override
            public void e(int code, String message) {
                Log.d("MetaAdApi-fullScreen", "onAdShowFailed： " + message);
            }

            @Override
            public void f() {
                Log.d("MetaAdApi-fullScreen", "onAdClick");
            }

            @Override
            public void g() {
                Log.d("MetaAdApi-fullScreen", "onAdShow");
            }
        });
    }

    public static void hideBannerAd() {
        a.b.a.a.a.a_2.a().e();
    }

    /**
     * Has no guard, so each c() or e() on the reward callbacks posts another videoClose.
     */
    private static void onVideoClose() {
        CocosHelper.runOnGameThread(()->{
            String script = "bh.bridge.videoClose();";
            Log.i("MetaAdApi-Video", "登录成功调用js代码:" + script);
            CocosJavascriptJavaBridge.evalString(script);
        });
    }

    /**
     * Shares the flag with onVideoSuccess: after d() has reported success, a later failure is
     * dropped.
     */
    private static void onVideoFailed() {
        if(resultReported){
            return;
        }
        resultReported = true;
        CocosHelper.runOnGameThread(()->{
            String script = "bh.bridge.videoFailed();";
            Log.i("MetaAdApi-Video", "登录成功调用js代码:" + script);
            CocosJavascriptJavaBridge.evalString(script);
        });
    }

    private static void onVideoSuccess() {
        if(resultReported){
            return;
        }
        resultReported = true;
        CocosHelper.runOnGameThread(()->{
            String script = "bh.bridge.videoSuccess();";
            Log.i("MetaAdApi-Video", "登录成功调用js代码:" + script);
            CocosJavascriptJavaBridge.evalString(script);
        });
    }

    /**
     * Clears the flag before the call so this call can report again. Trace: if d() runs and then
     * c(), success is posted, c()'s failure is skipped and close is posted. If c() runs without
     * d(), failure and then close are posted.
     */
    public static void rewardVideoAd() {
        resultReported = false;
        a.b.a.a.a.a_2.a().d(999000000, new a_2.a_3() {
            @Override
            public void a() {
                Log.d("MetaAdApi-Video", "onAdClickSkip");
            }

            @Override
            public void b(Boolean aBoolean) {
                Log.d("MetaAdApi-Video", "onAdClose");
            }

            @Override
            public void c() {
                Log.d("MetaAdApi-Video", "onAdClose");
                // Called before onVideoClose so the outcome is queued ahead of the close
                // notification.
                onVideoFailed();
                onVideoClose();
            }

            @Override
            public void d() {
                Log.d("MetaAdApi-Video", "onAdReward");
                onVideoSuccess();
            }

            @Override
            public void e(int code, String message) {
                Log.d("MetaAdApi-Video", "onAdShowFailed： " + message);
                onVideoFailed();
                onVideoClose();
            }

            @Override
            public void f() {
                Log.d("MetaAdApi-Video", "onAdClick");
            }

            @Override
            public void g() {
                Log.d("MetaAdApi-Video", "onAdShow");
            }
        });
    }

    /**
     * Calls hideBannerAd first, then passes id 999000002. Only the c() override calls into the
     * game, posting onBannerClosed, while the rest just log.
     */
    public static void showBannerAd() {
        hideBannerAd();
        a.b.a.a.a.a_2.a().c(999000002, new a_2() {

            @Override
            public void c() {
                Log.i("showBannerAd", "onAdClose");
                CocosHelper.runOnGameThread(()->{
                    String script = "bh.bridge.onBannerClosed();";
                    Log.i("showBannerAd", "登录成功调用js代码:" + script);
                    CocosJavascriptJavaBridge.evalString(script);
                });
            }

            @Override
            public void e(int code, String message) {
                Log.i("showBannerAd", "onAdShowFailed:" + message);
            }

            @Override
            public void f() {
                Log.i("showBannerAd", "onAdClick");
            }

            @Override
            public void g() {
                Log.i("showBannerAd", "onAdShow");
            }
        });
    }

    /**
     * Each override only logs, so the game is never told how this call turned out.
     */
    public static void showIntertitalAd() {
        a.b.a.a.a.a_2.a().a(999000003, new a_2() {
            @Override
            public void c() {
                Log.i("showIntertitalAd2", "onAdClose");
            }

            @Override
            public void e(int code, String message) {
                Log.i("showIntertitalAd2", "onAdShowFailed, code:" + code + " msg:" + message);
            }

            @Override
            public void f() {
                Log.i("showIntertitalAd2", "onAdClick");
            }

            @Override
            public void g() {
                Log.i("showIntertitalAd2", "onAdShow");
            }
        });
    }
}
