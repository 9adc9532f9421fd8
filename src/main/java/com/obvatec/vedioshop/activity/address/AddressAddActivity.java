/*
 * Hosts the add-address form: it binds AddAddressViewModel to the layout and, when the view model
 * posts a ViewEvent with status 10, shows a three-level province/city/district wheel picker. The
 * picked names are written back into the view model's fields, and the save handler later reads
 * them from there. cityPicker must be initialised with this activity in initViews before
 * showCityPicker can run.
 */
package com.obvatec.vedioshop.activity.address;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.BaseActivity;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.ActivityAddressBinding;

public class AddressAddActivity extends BaseActivity {

    ActivityAddressBinding binding;
    AddAddressViewModel viewModel;

    /**
     * Created together with the activity but usable only after init(this) in initViews.
     */
    CityPickerView cityPicker = new CityPickerView();

    private void showCityPicker() {
        // The config is rebuilt on every open, so the wheels always start at the preset 江苏省 / 南京市
        // / 雨花台区 rather than at the previous choice; none of the wheels wrap around.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(9)
                .province("江苏省")
                .city("南京市")
                .district("雨花台区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#FE9C1D")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // region joins the three names with no separator; for example, picking the preset
                // values gives "江苏省南京市雨花台区".
                viewModel.province.setValue(province.getName());
                viewModel.city.setValue(city.getName());
                viewModel.district.setValue(district.getName());
                viewModel.region.setValue(province.getName() + city.getName() + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_add);
        viewModel = ViewModelProviders.of(this).get(AddAddressViewModel.class);
        // Must be set before any save, because the view model observes the repository result with
        // this owner.
        viewModel.setLifecycleOwner(this);
        binding.setAddressModel(viewModel);
        binding.setLifecycleOwner(this);

        // The picker needs this activity's context before showCityPicker is called from the event
        // observer.
        cityPicker.init(this);

        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent event) {
                if (event != null) {
                    switch (event.getStatus()) {
                        // Status 10 is the region-pick event; all other statuses are ignored here.
                        case 10:
                            showCityPicker();
                            break;
                    }
                }
            }
        });

    }
}
