// Stand-in for the feedback SDK's agent: its conversation screen is not rebuilt, it says so instead.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class c_2 {
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public void e() {
        Toast.makeText(context, "意见反馈服务暂不可用", Toast.LENGTH_SHORT).show();
    }
}
