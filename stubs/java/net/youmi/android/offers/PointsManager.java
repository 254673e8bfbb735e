// Stand-in for the offers SDK's points account: the balance is 0 until awardPoints is called.
package net.youmi.android.offers;

import android.content.Context;
import android.content.Intent;

public class PointsManager {
    private static int balance = 0;
    private final Context context;

    private PointsManager(Context context) {
        this.context = context;
    }

    public static PointsManager getInstance(Context context) {
        return new PointsManager(context);
    }

    public synchronized int queryPoints() {
        return balance;
    }

    public synchronized boolean spendPoints(int points) {
        if (points > balance) {
            return false;
        }
        balance -= points;
        return true;
    }

    /** Credits an order and announces it to the app's PointsReceiver, as the SDK does. */
    public void awardPoints(int points) {
        synchronized (this) {
            balance += points;
        }
        EarnPointsOrderList orders = new EarnPointsOrderList();
        orders.add(new EarnPointsOrderInfo(points));
        context.sendBroadcast(new Intent(PointsReceiver.ACTION_EARN_POINTS)
                .setPackage(context.getPackageName()).putExtra("orders", orders));
    }
}
