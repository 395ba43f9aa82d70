/*
 * Posts the vehicle_model_id that VehicleModels put in the arguments to
 * Api.vehicle_model_gas_usage_list and lists the rows that come back. The header title is the
 * model name from the arguments, because getTitle is not overridden. The adapter is kept in a
 * field so that a toggle can refresh just its own row.
 */
package com.dortenia.main.fragment;

import android.view.View;

import com.dortenia.constants.Api;
import com.dortenia.constants.Constants;
import com.dortenia.main.adapter.GasChartDetailAdapter;
import com.dortenia.model.user.DataGasUsage;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The gas usage rows of the model in the arguments; a row's header opens or shuts its chart.
 */
public class GasUsage extends ListScreen {

    List<DataGasUsage> list;
    GasChartDetailAdapter adapter;

    @Override
    void main() {
        MyUtils.LoadList(getActivity(), Api.vehicle_model_gas_usage_list, DataGasUsage[].class,
                new MyUtils.ListListener<DataGasUsage>() {
                    @Override
                    public void onList(List<DataGasUsage> result) {
                        list = result;
                        adapter = new GasChartDetailAdapter(getActivity(), list);
                        adapter.setOnRecyclerViewItemClickListener(GasUsage.this);
                        rv_list.setAdapter(adapter);
                    }
                }, "vehicle_model_id", getArguments().getString("vehicle_model_id"));
    }

    @Override
    public void onItemClick(int clickedItemPosition, int clickId, View clickedView) {
        // Only TOGGLE_CLICK flips the row, and other click ids do nothing. Rows start closed,
        // because open is transient and stays false after parsing.
        if (clickId == Constants.TOGGLE_CLICK) {
            DataGasUsage row = list.get(clickedItemPosition);
            row.setOpen(!row.isOpen());
            adapter.notifyItemChanged(clickedItemPosition);
        }
    }
}
