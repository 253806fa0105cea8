// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.util.VOpenLog;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final VivoAdManager sInstance = new VivoAdManager();

    private String mMediaId;

    public static VivoAdManager getInstance() {
        return sInstance;
    }

    public void init(Application application, String mediaId) {
        mMediaId = mediaId;
        VOpenLog.log("init with media ID " + mediaId);
    }

    // Stand-in only: answers later on the main looper, never inside the call, with why an ad of
    // this position can't load, or null when it is ready
    public void load(String positionId, Consumer<String> answer) {
        String why = TextUtils.isEmpty(mMediaId) ? "not inited with a media ID"
                : TextUtils.isEmpty(positionId) ? "no position ID" : null;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(why));
    }

    // Stand-in only: the placeholder an ad shows, a word on a solid background; a click closes it
    public static TextView createAdView(Activity activity, String word, int color,
                                        View.OnClickListener onClose) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setBackgroundColor(color);
        view.setOnClickListener(onClose);
        return view;
    }

    // Stand-in only: takes an ad's view off the screen
    public static void removeView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
