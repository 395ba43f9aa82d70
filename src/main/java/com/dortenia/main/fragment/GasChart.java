package com.dortenia.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.implementor.RecyclerViewItemClickListener;
import com.dortenia.main.Home;
import com.dortenia.main.adapter.GasChartAdapter;
import com.dortenia.model.user.DataVehicleBrand;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The gas chart's vehicle brands; a click shows that brand's models.
 */
public class GasChart extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;
    List<DataVehicleBrand> list;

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
        Home.tv_header_title.setText(R.string.text_gas_chart);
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
        Bundle bundle = new Bundle();
        bundle.putString("vehicle_brand_id", list.get(clickedItemPosition).getVehicleBrandId());
        bundle.putString("title", list.get(clickedItemPosition).getVehicleBrandName());
        Fragment fragment = new VehicleModels();
        fragment.setArguments(bundle);
        ((Home) getActivity()).ShowScreen(fragment, true);
    }
}
