/*
 * Gives any owner of a CompositeDisposable a set of subscribe helpers. Each overload fills in a
 * default and delegates to the four-argument form, which subscribes and stores the Disposable in
 * the owner's composite so all subscriptions can be disposed together. The interface also acts as
 * an error Consumer that forwards to doOnError, and it is the default error handler.
 */
package lv.zentabex.app.sections.common.base.functional;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public interface CompositeSubscriber extends Consumer<Throwable>, ErrorHandler {
    @NonNull
    CompositeDisposable getCompositeDisposable();

    default <T> void subscribe(Observable<T> observable) {
        // Values are ignored, while errors still reach doOnError through the next overload.
        subscribe(observable, switcher -> {});
    }

    @Override
    default void accept(Throwable throwable) {
        doOnError(throwable);
    }

    default <T> void subscribe(Observable<T> observable,
                               Consumer<T> onNext) {
        subscribe(observable, onNext, this);
    }

    default <T> void subscribe(Observable<T> observable,
                               Consumer<T> onNext,
                               Consumer<Throwable> onError) {
        subscribe(observable, onNext, onError, () -> {});
    }

    default <T> void subscribe(Observable<T> observable,
                               Consumer<T> onNext,
                               Consumer<Throwable> onError,
                               Action onComplete) {
        // Return the same live composite each time. A CompositeDisposable that is already disposed
        // disposes any newly added subscription at once.
        Disposable disposable = observable.subscribe(onNext, onError, onComplete);
        getCompositeDisposable().add(disposable);
    }
}
