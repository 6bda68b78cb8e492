// Stand-in for Glide's entry class (com.bumptech.glide.Glide, minified to a): only the members the
// fragments call: a(Context) gives the one instance for the application.
package com.bumptech.glide;

import android.content.Context;

public class a {
    private static a instance;
    public final Context context;

    private a(Context context) {
        this.context = context;
    }

    public static synchronized a a(Context context) {
        if (instance == null) instance = new a(context.getApplicationContext());
        return instance;
    }
}
