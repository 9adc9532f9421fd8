/*
 * Shows a dialog after a successful sign-in with the streak length and the points earned, closing
 * when the confirm button is pressed. The two values travel in the fragment arguments. They are
 * read back when the view is built, and onStart sizes the window.
 */
package com.obvatec.vedioshop.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.DialogSignSuccessBinding;

public class SignSuccessDialog extends DialogFragment {
    String days;
    String points;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. The values
     * then come from the saved arguments.
     */
    public SignSuccessDialog() {
    }

    /**
     * The values go in the arguments, so the dialog keeps them when the system recreates it.
     */
    public SignSuccessDialog(String days, String points) {
        Bundle args = new Bundle();
        args.putString("days", days);
        args.putString("points", points);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogSignSuccessBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sign_success, container, false);
        // Arguments exist only when the two-argument constructor was used, or when they were
        // restored after recreation.
        days = getArguments().getString("days");
        points = getArguments().getString("points");
        binding.daysText.setText("连续签到" + days + "天");
        binding.pointsText.setText("获得" + points + "积分");
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window is 80% of the screen width, truncated to whole pixels. For example, 1080
            // px becomes 864 px. The height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
