package com.dortenia.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.constants.Constants;
import com.dortenia.implementor.RecyclerViewItemClickListener;
import com.dortenia.main.Home;
import com.dortenia.main.adapter.GasChartDetailAdapter;
import com.dortenia.model.user.DataGasUsage;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The gas usage rows of the model in the arguments; a row's header opens or shuts its chart.
 */
public class GasUsage extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;
    List<DataGasUsage> list;
    GasChartDetailAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        rv_list = (RecyclerView) rootView.findViewById(R.id.rv_list);
        main();
        return rootView;
    }

    private void main() {
        Home.ib_header_logo.setVisibility(View.VISIBLE);
        Home.tv_header_title.setText("" + getArguments().getString("title"));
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
        if (clickId == Constants.TOGGLE_CLICK) {
            DataGasUsage row = list.get(clickedItemPosition);
            row.setOpen(!row.isOpen());
            adapter.notifyItemChanged(clickedItemPosition);
        }
    }
}
