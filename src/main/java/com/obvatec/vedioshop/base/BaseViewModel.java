/*
 * Every screen event goes through one MutableLiveData. The post helpers build a ViewEvent and
 * deliver it on the main thread, where the screen's observer acts on it. The lifecycle owner is
 * stored here so subclasses can observe repository LiveData with the screen's lifecycle, and it
 * must be set before such calls.
 */
package com.obvatec.vedioshop.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models: one event stream the screen observes, and the lifecycle owner
 * that repository LiveData are observed with.
 */
public class BaseViewModel extends ViewModel {
    /**
     * As LiveData it keeps the last event, which a newly active observer receives again.
     */
    private final MutableLiveData<ViewEvent> liveData = new MutableLiveData<>();
    private LifecycleOwner lifecycleOwner;

    public MutableLiveData<ViewEvent> getLiveData() {
        return liveData;
    }

    /** Same stream as getLiveData. */
    public MutableLiveData<ViewEvent> getEvents() {
        return liveData;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    /** Same as setLifecycleOwner. */
    public void attach(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public void postToast(String message) {
        post(ViewEvent.TOAST, message);
    }

    public void postProgress() {
        post(ViewEvent.PROGRESS, null);
    }

    public void postProgressTitle(String title) {
        post(ViewEvent.PROGRESS, title);
    }

    public void postDismiss() {
        post(ViewEvent.DISMISS, null);
    }

    public void postFinish() {
        post(ViewEvent.FINISH, null);
    }

    private void post(int status, String message) {
        ViewEvent<Object> event = new ViewEvent<>(status);
        event.setMessage(message);
        // Calls setValue directly only on the main thread. Off it, each event is posted separately
        // to a main-thread Handler, so quick successive events are delivered in order instead of
        // being merged the way postValue can merge them.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> liveData.setValue(event));
        }
    }
}
