/*
 * Runs when the user confirms a delete: it sends the video id, as a string, to the view model's
 * checkPhone and hands the returned LiveData to a DeleteResultObserver bound to the activity's
 * lifecycle.
 */
package com.obvatec.vedioshop.fragment;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final UserFragment fragment;
    final int videoId;
    final int position;

    DeleteConfirmListener(UserFragment fragment, int videoId, int position) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.viewModel.checkPhone("" + videoId).observe(fragment.getActivity(), new DeleteResultObserver(this));
    }
}
