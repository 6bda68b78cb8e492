/*
 * One Observable class whose subscribeActual acts as one of four operators, selected by action,
 * with source and switchOp as that operator's inputs. Action 0 wraps the observer around switchOp
 * and subscribes it to a SubjectSource. Action 1 subscribes to many sources through a
 * CombineObserver. Action 2 relays source through an ObserverAdapter inside a
 * SequentialDisposable. Any other value subscribes to the source returned by a mapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableVariant extends Observable {
    public final Object switchOp;

    public final Object source;

    public final int action;

    @Override // unnamed.Observable
    public final void subscribeActual(Observer observer) {

        switch (action) {
            case 0: {
                ObserverWrapper wrapper = new ObserverWrapper(observer, (Observable) switchOp, 0);
                // onSubscribe runs before the upstream subscription, so the observer can dispose
                // before any event arrives.
                observer.onSubscribe(wrapper);
                ((SubjectSource) source).subscribe(wrapper);
                return;
            }
            case 1: {
                ObservableSource[] sources = (ObservableSource[]) source;
                int i = 0;
                int count;
                // A null array means the sources come from the Iterable in switchOp. Otherwise the
                // array is used as given.
                if (sources == null) {
                    // Collects the sources from the iterable, growing the array as needed.
                    sources = new ObservableSource[8];
                    try {
                        Iterator iterator = ((Iterable) switchOp).iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            ObservableSource observableSource = (ObservableSource) iterator.next();
                            if (observableSource == null) {
                                EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                                return;
                            }
                            if (count == sources.length) {
                                // Grows by a quarter when full: 8 becomes 10, then 12, then 15.
                                ObservableSource[] grown = new ObservableSource[(count >> 2) + count];
                                System.arraycopy(sources, 0, grown, 0, count);
                                sources = grown;
                            }
                            sources[count] = observableSource;
                            count++;
                        }
                    } catch (Throwable th) {
                        // Fatal errors are rethrown. Any other error from the iterator goes to the
                        // observer as onError.
                        Exceptions.throwIfFatal(th);
                        EmptyDisposable.error(th, observer);
                        return;
                    }
                } else {
                    count = sources.length;
                }
                if (count == 0) {
                    EmptyDisposable.complete(observer);
                } else if (count == 1) {
                    sources[0].subscribe(observer);
                } else {
                    CombineObserver combineObserver = new CombineObserver(observer, count);
                    AtomicInteger atomicInteger = combineObserver.remaining;
                    Observer downstream = combineObserver.downstream;
                    InnerObserver[] inners = combineObserver.inners;
                    int length = inners.length;
                    int next;
                    for (int index = 0; index < length; index = next) {
                        next = index + 1;
                        // Inner observers are numbered from 1, so inner 0 carries index 1.
                        inners[index] = new InnerObserver(combineObserver, next, downstream);
                    }
                    // The counter is reset before onSubscribe, and each source is subscribed in
                    // order only while the counter stays 0. Subscription therefore stops as soon
                    // as any inner changes it, even synchronously.
                    atomicInteger.lazySet(0);
                    downstream.onSubscribe(combineObserver);
                    for (; i < length && atomicInteger.get() == 0; i++) {
                        sources[i].subscribe(inners[i]);
                    }
                }
                return;
            }
            case 2: {
                SequentialDisposable sequentialDisposable = new SequentialDisposable();
                observer.onSubscribe(sequentialDisposable);
                // ObserverAdapter receives this, so it can reach switchOp, along with the
                // SequentialDisposable already handed to the observer.
                ObserverAdapter observerAdapter = new ObserverAdapter(this, sequentialDisposable, observer);
                ((Observable) source).subscribe(observerAdapter);
                return;
            }
            default: {
                ObservableSource mapped;
                try {
                    Object result = ((MapFunction) switchOp).apply(source);
                    ObjectHelper.requireNonNullResult("The mapper returned a null ObservableSource", result);
                    mapped = (ObservableSource) result;
                } catch (Throwable th) {
                    EmptyDisposable.error(th, observer);
                    return;
                }
                // A Callable source is read synchronously. Null completes the observer at once,
                // and any other value is emitted through a ScalarObserver after onSubscribe.
                if (mapped instanceof Callable) {
                    Object value;
                    try {
                        value = ((Callable) mapped).call();
                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        EmptyDisposable.error(th2, observer);
                        return;
                    }
                    if (value == null) {
                        EmptyDisposable.complete(observer);
                    } else {
                        ScalarObserver scalarObserver = new ScalarObserver(observer, value);
                        observer.onSubscribe(scalarObserver);
                        scalarObserver.run();
                    }
                } else {
                    mapped.subscribe(observer);
                }
                return;
            }
        }
    }

    /**
     * The argument order is action, source, switchOp. The two-observable constructor instead takes
     * switchOp first and source second, and fixes action to 2.
     */
    public ObservableVariant(int type, Object obj, Object obj2) {
        this.action = type;
        this.source = obj;
        this.switchOp = obj2;
    }

    public ObservableVariant(Observable observable, Observable observable2) {
        this.action = 2;
        this.switchOp = observable;
        this.source = observable2;
    }
}
