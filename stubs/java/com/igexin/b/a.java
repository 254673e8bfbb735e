// Stand-in for the push SDK's manager: it registers nothing and receives no pushes.
package com.igexin.b;

import android.content.Context;

import com.igexin.sdk.aidl.Tag;

public class a {
    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    public void a(Context context) {
    }

    public void a(Context context, Tag[] tags) {
    }
}
