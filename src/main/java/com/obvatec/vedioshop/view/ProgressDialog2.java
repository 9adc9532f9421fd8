/*
 * Keeps one shared progress dialog. The static synchronized methods dismiss any dialog that is
 * showing, build a new one with the given message, and show it only for a live Activity.
 * dismissProgress closes the dialog and clears the reference. All methods lock on the class, so
 * show and dismiss calls run one at a time.
 */
package com.obvatec.vedioshop.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvatec.vedioshop.R;

import java.lang.ref.WeakReference;

public class ProgressDialog2 extends Dialog implements DialogInterface.OnCancelListener{

    private static volatile ProgressDialog2 instance;


    private ProgressDialog2(Context context, CharSequence message) {
        super(context, R.style.CustomProgressDialog);
        new WeakReference<>(null);
        new WeakReference<>(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null);
        TextView content = contentView.findViewById(R.id.tv_message);
        // A null or empty message keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(message)) {
            content.setText(message);
        }
        addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    public synchronized static void show(Context context, CharSequence message) {
        showCancelable(context, message, true);
    }

    public synchronized static void showCancelable(Context context, CharSequence message, boolean cancelable) {

        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }

        // With a null or non-Activity context, nothing is shown; any dialog that was showing has
        // already been dismissed, but instance still points to it.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance = new ProgressDialog2(context, message);
        instance.setCancelable(cancelable);
        // The dialog is not shown if the Activity is already finishing.
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    public synchronized static void dismissProgress() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Cleared even when nothing was showing, so the next show call always builds a new dialog.
        instance = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}
