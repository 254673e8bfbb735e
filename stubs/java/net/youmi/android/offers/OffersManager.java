// Stand-in for the offers wall SDK: the wall is not rebuilt; showing it says so on the main thread.
package net.youmi.android.offers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class OffersManager {
    private final Context context;

    private OffersManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static OffersManager getInstance(Context context) {
        return new OffersManager(context);
    }

    public void showOffersWall() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Toast.makeText(context, "积分墙", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
