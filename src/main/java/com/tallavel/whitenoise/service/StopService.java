/*
 * Bound service whose binder schedules ending the app: stopApp posts a runnable on the main looper
 * that stops the service and then kills the current process.
 */
package com.tallavel.whitenoise.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

/**
 * Ends the app when the sleep timer set through MusicBinder.stopApp runs out.
 */
public class StopService extends Service {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private MusicBinder mMusicBinder = new MusicBinder();

    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopSelf();
            Process.killProcess(Process.myPid());
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mMusicBinder;
    }

    public class MusicBinder extends Binder {
        /**
         * Ends the app time milliseconds from now; a later call replaces the pending one.
         */
        public void stopApp(long time) {
            // Removing any earlier post first keeps at most one countdown; for example,
            // stopApp(1000) then stopApp(3000) ends the process 3000 ms after the second call.
            mHandler.removeCallbacks(stopRunnable);
            mHandler.postDelayed(stopRunnable, time);
        }
    }
}
