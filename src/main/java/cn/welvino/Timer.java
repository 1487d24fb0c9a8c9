/*
 * Scheduler task that blocks its own thread for time milliseconds, then calls the callback. An
 * interrupt only prints a trace and still calls the callback.
 */
package cn.welvino;

import org.bukkit.scheduler.BukkitRunnable;

public class Timer extends BukkitRunnable {
    metho callback;
    int time;
    public Timer(int t,metho call)
    {
        super();
        callback=call;
        time=t;
    }
    @Override
    public void run() {
        try {
            // wait() requires holding this object's monitor
            synchronized (this) {
                this.wait(time);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Runs on whichever thread executed run.
        callback.Do();
    }
}
