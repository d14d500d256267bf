// Stand-in (navigation engine internals can't run here): the engine's task pool; runs each w2 on a background thread.
package com.amap.api.col._3nsl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class v2 {
    private static final v2 INSTANCE = new v2();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "navi-task");
        thread.setDaemon(true);
        return thread;
    });

    public static v2 h() {
        return INSTANCE;
    }

    public void e(w2 task) {
        executor.execute(task);
    }
}
