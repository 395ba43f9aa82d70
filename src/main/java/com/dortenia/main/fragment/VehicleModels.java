/*
 * Posts the vehicle_brand_id from the arguments to Api.vehicle_model_list and lists that brand's
 * models under the brand name. A click shows GasUsage for the model with a back stack entry, so
 * Back returns to this list.
 */
package com.dortenia.main.fragment;

import android.view.View;

import com.dortenia.constants.Api;
import com.dortenia.main.adapter.VehicleModelAdapter;
import com.dortenia.model.user.DataVehicleModel;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The models of the brand in the arguments; a click shows that model's gas usage.
 */
public class VehicleModels extends ListScreen {

    List<DataVehicleModel> list;

    @Override
    void main() {
        MyUtils.LoadList(getActivity(), Api.vehicle_model_list, DataVehicleModel[].class,
                new MyUtils.ListListener<DataVehicleModel>() {
                    @Override
                    public void onList(List<DataVehicleModel> result) {
                        list = result;
                        VehicleModelAdapter adapter = new VehicleModelAdapter(getActivity(), list);
                        adapter.setOnRecyclerViewItemClickListener(VehicleModels.this);
                        rv_list.setAdapter(adapter);
                    }
                }, "vehicle_brand_id", getArguments().getString("vehicle_brand_id"));
    }

    @Override
    public void onItemClick(int clickedItemPosition, int clickId, View clickedView) {
        DataVehicleModel model = list.get(clickedItemPosition);
        // GasUsage posts vehicle_model_id from these arguments and takes the model name as its
        // header title.
        ShowLevel(new GasUsage(), "vehicle_model_id", model.getVehicleModelId(), model.getVehicleModelName());
    }
}
