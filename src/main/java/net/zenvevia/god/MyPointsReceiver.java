/*
 * Receives point-award callbacks and hands the first order of each list, with the context, to a
 * PointsAwardTask running on a new thread.
 */
package net.zenvevia.god;

import android.content.Context;

import net.youmi.android.offers.EarnPointsOrderInfo;
import net.youmi.android.offers.EarnPointsOrderList;
import net.youmi.android.offers.PointsReceiver;

/**
 * 领取积分广播接受者
 */
public class MyPointsReceiver extends PointsReceiver {
	private Context context;

	/**
	 * 当收到赠送积分时会被调用
	 */
	@Override
	protected void onEarnPoints(Context context,
			EarnPointsOrderList pointsOrderList) {
		// 在子线程中处理第一条订单
		EarnPointsOrderInfo orderInfo = pointsOrderList.get(0);
		this.context = context;
		// The task receives this receiver as well as the context and order.
		new Thread(new PointsAwardTask(this, context, orderInfo)).start();
	}

	@Override
	protected void onViewPoints(Context context) {
	}
	
}
