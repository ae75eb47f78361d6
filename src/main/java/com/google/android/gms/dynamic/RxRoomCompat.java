/*
 * Builds a Room-backed Flowable. A Flowable of table-change signals drives the query, and each
 * signal reruns it on a Room executor, so subscribers get a fresh result after every change to the
 * watched tables.
 */
package com.google.android.gms.dynamic;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * Room's flowable query (RxRoom.createFlowable of room-rxjava2, which the build does not have): runs the
 * query once, then again each time one of the tables changes.
 */
public final class RxRoomCompat {
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tables, Callable<T> query) {
        // Queries run in a transaction use Room's transaction executor, and others use the query
        // executor. The same scheduler subscribes, unsubscribes and runs the query.
        Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changed) {
                    emitter.onNext(changed);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Disposing the subscription removes the observer, so no change signals arrive after
            // that.
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            // One signal is sent at once, so the first result arrives without waiting for a table
            // change.
            emitter.onNext(tables);
        }, BackpressureStrategy.LATEST);
        // A query that returns null completes this Maybe empty, so that change produces no item
        // instead of failing the stream.
        Maybe<T> result = Maybe.fromCallable(query);
        // Every change signal, including the first one, runs the same query again through
        // flatMapMaybe.
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(change -> result);
    }
}
