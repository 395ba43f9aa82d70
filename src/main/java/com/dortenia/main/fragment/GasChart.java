/*
 * Lists the vehicle brands from Api.vehicle_brand_list, sending no form fields; Home shows this
 * screen first. The loaded list is kept so a click can find its brand, and the click opens
 * VehicleModels for that brand, with Back returning here.
 */
package com.dortenia.main.fragment;

import android.view.View;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.main.adapter.GasChartAdapter;
import com.dortenia.model.user.DataVehicleBrand;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The gas chart's vehicle brands; a click shows that brand's models.
 */
public class GasChart extends ListScreen {

    List<DataVehicleBrand> list;

    @Override
    CharSequence getTitle() {
        return getString(R.string.text_gas_chart);
    }

    @Override
    void main() {
        MyUtils.LoadList(getActivity(), Api.vehicle_brand_list, DataVehicleBrand[].class,
                new MyUtils.ListListener<DataVehicleBrand>() {
                    @Override
                    public void onList(List<DataVehicleBrand> result) {
                        list = result;
                        GasChartAdapter adapter = new GasChartAdapter(getActivity(), list);
                        adapter.setOnRecyclerViewItemClickListener(GasChart.this);
                        rv_list.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void onItemClick(int clickedItemPosition, int clickId, View clickedView) {
        DataVehicleBrand brand = list.get(clickedItemPosition);
        // VehicleModels posts vehicle_brand_id from these arguments, and the brand name becomes
        // its header title.
        ShowLevel(new VehicleModels(), "vehicle_brand_id", brand.getVehicleBrandId(), brand.getVehicleBrandName());
    }
}
