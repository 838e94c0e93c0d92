// Stand-in for the ad SDK's callback types, on no registry: only what SmJsbHelper overrides.
package a.b.a.a.a.c;

public interface a_2 {
    /** Closed. */
    void c();

    /** Failed to show: code, message. */
    void e(int code, String message);

    /** Clicked. */
    void f();

    /** Shown. */
    void g();

    /** A video's callbacks. */
    interface a_3 extends a_2 {
        /** Skip clicked. */
        void a();

        /** Closed. */
        void b(Boolean aBoolean);

        /** Reward earned. */
        void d();
    }
}
