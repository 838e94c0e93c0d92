// Stand-in for the ad SDK, on no registry: it shows nothing, and keeps the callback of the last
// banner, interstitial and video asked for, so that whoever plays the viewer calls them.
package a.b.a.a.a;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public a.b.a.a.a.c.a_2 banner;
    public a.b.a.a.a.c.a_2 interstitial;
    public a.b.a.a.a.c.a_2.a_3 video;

    public static a_2 a() {
        return INSTANCE;
    }

    /** Shows an interstitial. */
    public void a(int placement, a.b.a.a.a.c.a_2 callback) {
        interstitial = callback;
    }

    /** Shows a banner. */
    public void c(int placement, a.b.a.a.a.c.a_2 callback) {
        banner = callback;
    }

    /** Shows a video. */
    public void d(int placement, a.b.a.a.a.c.a_2.a_3 callback) {
        video = callback;
    }

    /** Hides the banner. */
    public void e() {
        banner = null;
    }
}
