/*
 * Shows a bottom sheet with a parcel's carrier and tracking number, read from the fragment
 * arguments, and a button that copies the tracking number to the clipboard, shows a toast and
 * closes the sheet.
 */
package com.obvatec.vedioshop.activity.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.binding.DialogDeliverBinding;

public class ExpressInfoDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    private String expressCompany;

    private String expressNo;

    DialogDeliverBinding binding;

    /**
     * Empty constructor the framework uses when it recreates the fragment; the values then come
     * back from the saved arguments bundle.
     */
    public ExpressInfoDialog() {
    }

    /**
     * Stores both values in the arguments bundle rather than in fields, so they survive recreation
     * through the empty constructor.
     */
    public ExpressInfoDialog(String expressCompany, String expressNo){
        Bundle args = new Bundle();
        args.putString("expressCompany", expressCompany);
        args.putString("expressNo", expressNo);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_deliver, container, false);
        // Read each time the view is built, so a recreated dialog shows the same values.
        expressCompany = getArguments().getString("expressCompany");
        expressNo = getArguments().getString("expressNo");

        binding.expressCompanyText.setText(expressCompany);
        binding.expressNoText.setText(expressNo);

        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(expressNo);
                Toast.makeText(getActivity(), "已复制到剪切版", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

        return binding.getRoot();
    }

}
