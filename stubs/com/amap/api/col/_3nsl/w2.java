// Stand-in (navigation engine internals can't run here): a task for v2.
package com.amap.api.col._3nsl;

public abstract class w2 implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}
