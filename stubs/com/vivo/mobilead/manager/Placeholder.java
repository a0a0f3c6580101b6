/*
 * Plain stand-in for vivo's ad SDK, not the SDK itself: what its ads share. Requests are answered
 * later on the main looper, as from a network, and an ad shows a solid block with its kind on it.
 */
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public final class Placeholder {

    private Placeholder() {
    }

    /** Fills the request later, or fails it with what it lacks: a media id or a position id. */
    public static void answer(String positionId, Runnable fill, Consumer<String> fail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(VivoAdManager.getInstance().mediaId)) {
                fail.accept("no media id: VivoAdManager.init had none");
            } else if (TextUtils.isEmpty(positionId)) {
                fail.accept("no position id");
            } else {
                fill.run();
            }
        });
    }

    public static TextView view(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Shows the ad in a dialog; a tap or back closes it, and then onClosed runs. */
    public static Dialog show(Activity activity, String word, int color, int theme, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, theme);
        TextView view = view(activity, word, color);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }
}
