/*
 * Supplies a reusable transformer that moves a request chain's subscription onto the io scheduler
 * and its emissions onto the Android main thread.
 */
package api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the Android main thread.
 */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn keeps the network call off the main thread, and observeOn then lets
                // the callbacks touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
