// Stand-in for the Cocos engine's script bridge, on no registry: it evaluates nothing and keeps
// the scripts that the game received, in order.
package com.cocos.lib;

import java.util.ArrayList;
import java.util.List;

public class CocosJavascriptJavaBridge {
    public static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        scripts.add(script);
    }
}
