// Stand-in for the update SDK: no update server is reached, it says so instead.
package com.umeng.update;

import android.content.Context;
import android.widget.Toast;

public class c {
    public static void a(Context context) {
        Toast.makeText(context, "正在检查更新：更新服务暂不可用", Toast.LENGTH_SHORT).show();
    }
}
