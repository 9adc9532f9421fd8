/*
 * Lists the user's saved addresses in a pull-to-refresh RecyclerView and, when started with the
 * extra "choose" set to true, returns the tapped address to the caller. Addresses come from
 * AddressViewModel.addresses, which is reloaded on every onResume and on each pull-down; its
 * observer replaces the adapter items and ends the refresh animation. Adapter clicks carry an
 * action code: 0 selects, 1 deletes and 2 sets the default. Delete and set-default first pass
 * through confirmation dialogs that call the view model. A ViewEvent with status 6 whose message
 * equals ADD_ACTION opens AddressAddActivity.
 */
package com.obvatec.vedioshop.activity.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.adapter.AddressAdapter;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.AddressListBinding;
import com.obvatec.vedioshop.model.AddressModel;
import com.obvatec.vedioshop.util.OnItemClickListener;
import com.obvatec.vedioshop.util.SpaceItemDecoration;

import java.util.List;

public class AddressActivity extends BaseActivity {

    AddressViewModel viewModel;
    AddressListBinding binding;
    AddressAdapter adapter;

    /**
     * Stays false unless the launching intent carries "choose"; while false, tapping an item does
     * nothing.
     */
    boolean chooseMode = false;

    /**
     * Only ADD_ACTION leads anywhere; any other action string is ignored.
     */
    private void onNavigate(String action) {
        if (AddressViewModel.ADD_ACTION.equals(action)) {
            startTo(AddressAddActivity.class);
            return;
        }
    }

    /**
     * Only the positive button calls the view model; the empty negative listener simply lets the
     * dialog close with nothing changed.
     */
    private void showSetDefaultDialog(final int addressId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确定设置为默认地址吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.setDefaultAddress(addressId);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Same confirm pattern as the default dialog: deleteAddress runs only after "确定" is pressed.
     */
    private void showDeleteDialog(final Integer addressId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("确认删除吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.deleteAddress(addressId);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadAddresses();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a bundle without "choose" keeps
            // normal list mode.
            chooseMode = bundle.getBoolean("choose");
        }
        // The view model is scoped to this activity, and it gets the activity as lifecycle owner
        // so it can observe repository LiveData.
        viewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);

        binding.titleText.setText("我的地址");

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is off because each load replaces the whole list; only pull-down refresh is
        // used.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadAddresses();
            }
        });

        adapter = new AddressAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp gap between rows is converted to pixels before it is given to the decoration.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(dp2px(10.0F)));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object item, int position) {
                switch (action) {
                    case 1:
                        // The adapter position is what reaches deleteAddress as the addressId
                        // argument.
                        showDeleteDialog(position);
                        break;
                    case 0:
                        // In choose mode, return the picked address to the caller
                        if (chooseMode) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("address", (AddressModel) item);
                            intent.putExtras(bundle);
                            // -1 is Activity.RESULT_OK; the caller reads the Parcelable under the
                            // key "address" from the extras.
                            setResult(-1, intent);
                            finish();
                        }
                        break;
                    case 2:
                        AddressModel model = (AddressModel) item;
                        // A value of 1 marks the current default, so tapping the default address
                        // again opens no dialog.
                        if (model.getAddressDefault() != 1) {
                            showSetDefaultDialog(position);
                        }
                    // Case 2 falls through into this empty default, which does nothing further.
                    default:
                }
            }
        });


        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if (event != null) {
                    // Only status 6 (navigation) is handled here; other statuses are left to
                    // whatever else observes the live data.
                    switch (event.getStatus()) {
                        case 6:
                            onNavigate(event.getMessage());
                            break;
                    }
                }
            }
        });

        viewModel.addresses.observe(this, new Observer<List<AddressModel>>() {
            @Override
            public void onChanged(List<AddressModel> addressModels) {
                if (addressModels != null) {
                    adapter.replaceItems(addressModels);
                }
                // Runs even when the list is null, so a failed load still stops the refresh
                // spinner after the 500 ms delay.
                binding.refreshLayout.finishRefresh(500);
            }
        });

    }

}
