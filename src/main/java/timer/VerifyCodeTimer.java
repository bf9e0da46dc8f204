/*
 * The button's own colours are saved once, at construction, and put back at the end. The timer
 * must therefore be created while the button still shows those colours, or the grey would be what
 * gets restored.
 */
package timer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Countdown on the get-code button: while it runs the button is disabled, greyed and shows the
 * seconds left ("60s后重新获取"); at the end it is enabled again with its own colours and reads
 * "重新获取".
 */
public class VerifyCodeTimer extends CountDownTimer {
    public Context context;
    public TextView button;
    public ColorStateList normalColors;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, Context context, TextView button) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
        this.normalColors = button.getTextColors();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set again on every tick, not only once, so the button stays disabled and grey for the
        // whole run.
        button.setEnabled(false);
        button.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        // Rounds rather than truncates: 59,600 ms left reads 60s, and 59,400 ms reads 59s.
        button.setText(Math.round(millisUntilFinished / 1000.0) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        // Restores the whole ColorStateList, so every state gets its own colour back rather than
        // one flat colour.
        button.setTextColor(normalColors);
        button.setText("重新获取");
    }
}
