/*
 * onTick turns elapsed time into a proportional bar value. onFinish sets the bar to its maximum
 * before calling the optional listener, because the ticks may stop short of full.
 */
package timer;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

/**
 * Fills a progress bar from empty to full over the timer's run, then tells its listener.
 */
public class ExamineCountDownTimer extends CountDownTimer {
    /**
     * The total duration, which onTick needs to turn the time remaining into a fraction.
     */
    public long millisInFuture;
    public ProgressBar progressBar;
    public OnCompleteListener onCompleteListener;

    public ExamineCountDownTimer(long millisInFuture, long countDownInterval, ProgressBar progressBar) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.progressBar = progressBar;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long elapsed = millisInFuture - millisUntilFinished;
        // Multiplies before dividing so that long arithmetic keeps its precision. For example,
        // 3000 ms in total with 1000 ms left and a max of 100 gives 2000 * 100 / 3000 = 66.
        progressBar.setProgress((int) (elapsed * progressBar.getMax() / millisInFuture));
    }

    @Override
    public void onFinish() {
        // The last tick can come before the end, so the bar is forced to full here instead of
        // staying at the last proportion.
        progressBar.setProgress(progressBar.getMax());
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
