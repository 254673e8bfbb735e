/*
 * Credits the points from one offers-wall order off the UI thread. It fetches an id string from
 * pointsUrl and compares it with the stored userId. A new id replaces the points total, and the
 * same id adds to it only while the total is under 150. The new id is then stored and the state
 * saved.
 */
package net.zenvevia.god;

import android.content.Context;

import net.zenvevia.god.utils.AppConstants;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.NetworkUtils;
import net.youmi.android.offers.EarnPointsOrderInfo;

class PointsAwardTask implements Runnable {
    final MyPointsReceiver receiver;
    private final Context context;
    private final EarnPointsOrderInfo info;

    PointsAwardTask(MyPointsReceiver receiver, Context context,
                    EarnPointsOrderInfo info) {
        this.receiver = receiver;
        this.context = context;
        this.info = info;
    }

    public void run() {
        String currentUserId = NetworkUtils
                .request(BackupPaths.pointsUrl(), null,
                        context);
        // The cap is checked before adding, so with the same id, 140 points plus an order of 20
        // gives 160, while 150 or more changes nothing.
        if (!currentUserId.equals(AppConstants.userId)
                || (currentUserId.equals(AppConstants.userId) && AppConstants.points < 150)) {
            if (!currentUserId.equals(AppConstants.userId)) {
                AppConstants.points = info.getPoints();
            } else {
                AppConstants.points += info.getPoints();
            }
            // After this, the next award that fetches the same id adds to the total instead of
            // replacing it.
            AppConstants.userId = currentUserId;
            // If saveState fails, the failure is printed, and the in-memory values stay updated.
            try {
                AppConstants.saveState(context, AppConstants.unlimited,
                        AppConstants.maxBackupCount, AppConstants.signCount,
                        AppConstants.userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
