/*
 * Drives each screen's setup in onCreate. It registers the activity with ActivityCollector, calls
 * initViews, then reads getViewModel; if that is a BaseViewModel, its event stream is routed to
 * onViewEvent. Subclasses must therefore create their view model inside initViews, because one
 * created later is never observed here. The other methods are shortcuts for toasts, the shared
 * progress dialog and starting activities with optional extras.
 */
package com.obvatec.vedioshop.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.obvatec.vedioshop.util.ActivityCollector;
import com.obvatec.vedioshop.view.ProgressDialog2;

/**
 * Base of the app's activities: initViews builds the screen, then the view model's toast,
 * progress, dismiss and finish events are shown.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void initViews();

    /** The screen's view model; a BaseViewModel gets its events shown. */
    protected abstract ViewModel getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy, so the collector holds only activities that have
        // not been destroyed.
        ActivityCollector.getInstance().addActivity(this);
        initViews();
        ViewModel viewModel = getViewModel();
        // A null view model fails the instanceof test, so no events are observed for it.
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).getLiveData().observe(this, this::onViewEvent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }

    /**
     * Only the four base statuses are handled. ACTION, NAVIGATE and other statuses do nothing here
     * and are left to the screen's own observer.
     */
    private void onViewEvent(ViewEvent event) {
        if (event == null) return;
        switch (event.getStatus()) {
            case ViewEvent.TOAST:
                showToast(event.getMessage());
                break;
            case ViewEvent.PROGRESS:
                showProgress(event.getMessage());
                break;
            case ViewEvent.DISMISS:
                dismissProgress();
                break;
            case ViewEvent.FINISH:
                finish();
                break;
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgress() {
        showProgress(null);
    }

    public void showProgress(String title) {
        ProgressDialog2.show(this, title);
    }

    /** Same as showProgress(String). */
    public void showProgressDialog(String title) {
        showProgress(title);
    }

    public void dismissProgress() {
        ProgressDialog2.dismissProgress();
    }

    public void startTo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startToWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startToForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.0, so 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
