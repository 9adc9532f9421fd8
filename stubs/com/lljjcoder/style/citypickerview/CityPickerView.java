// Stand-in for CityPickerView (com.lljjcoder): a picker over a small region list (2 provinces x 2 cities x 2 districts), shown as AlertDialog lists one level after another.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    /** {province, {city, district, district}, {city, district, district}} */
    private static final String[][][] REGIONS = {
            {{"广东省"}, {"深圳市", "南山区", "福田区"}, {"广州市", "天河区", "越秀区"}},
            {{"江苏省"}, {"南京市", "雨花台区", "玄武区"}, {"苏州市", "姑苏区", "吴中区"}},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            provinces[i] = REGIONS[i][0][0];
        }
        choose(provinces, p -> {
            ProvinceBean province = new ProvinceBean(provinces[p]);
            if (config.getWheelType() == CityConfig.WheelType.PRO) {
                listener.onSelected(province, null, null);
                return;
            }
            String[][] cityRows = {REGIONS[p][1], REGIONS[p][2]};
            choose(new String[]{cityRows[0][0], cityRows[1][0]}, c -> {
                CityBean city = new CityBean(cityRows[c][0]);
                if (config.getWheelType() == CityConfig.WheelType.PRO_CITY) {
                    listener.onSelected(province, city, null);
                    return;
                }
                String[] districts = {cityRows[c][1], cityRows[c][2]};
                // The last tap reports at once; CityPickerView reports only when its confirm
                // button is pressed.
                choose(districts, d -> listener.onSelected(province, city, new DistrictBean(districts[d])));
            });
        });
    }

    private interface Pick {
        void on(int which);
    }

    private void choose(String[] items, Pick pick) {
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setItems(items, (dialog, which) -> pick.on(which))
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
