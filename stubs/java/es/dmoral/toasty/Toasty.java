/*
 * Stand-in for Toasty (com.github.GrenderG:Toasty, not served here), with the members the app
 * calls: an error toast is the message in white on red, placed where Config last applied.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static final int ERROR_COLOR = 0xFFD32F2F;
    private static Config applied;

    public static Toast error(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(ERROR_COLOR);
        view.setPadding(32, 16, 32, 16);
        toast.setView(view);
        if (applied != null) {
            toast.setGravity(applied.gravity, applied.xOffset, applied.yOffset);
        }
        return toast;
    }

    public static class Config {
        private int gravity;
        private int xOffset;
        private int yOffset;

        public static Config getInstance() {
            return new Config();
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        /** Later toasts follow this configuration. */
        public void apply() {
            applied = this;
        }
    }
}
