/* Stand-in for the data-binding runtime library's BaseObservable (androidx.databinding, AAR not
   served here): keeps property-change callbacks in databinding-common's CallbackRegistry. */
package androidx.databinding;

/**
 * Keeps property-change callbacks in a registry made on first use and passes each change's field
 * id to them, 0 meaning every field.
 */
public class BaseObservable implements Observable {
    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<OnPropertyChangedCallback, Observable, Void>(
                    new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                        @Override
                        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int arg, Void unused) {
                            callback.onPropertyChanged(sender, arg);
                        }
                    });
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties changed (field id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }
}
