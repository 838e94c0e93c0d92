// Stand-in for the Cocos engine's helper, on no registry: there is no game loop here.
package com.cocos.lib;

public class CocosHelper {
    /** Runs the task at once on the calling thread. */
    public static void runOnGameThread(Runnable task) {
        task.run();
    }
}
