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
import com.dortenia.main.adapter.VehicleModelAdapter;
import com.dortenia.model.user.DataVehicleModel;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The models of the brand in the arguments; a click shows that model's gas usage.
 */
public class VehicleModels extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;
    List<DataVehicleModel> list;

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
        Bundle bundle = new Bundle();
        bundle.putString("vehicle_model_id", list.get(clickedItemPosition).getVehicleModelId());
        bundle.putString("title", list.get(clickedItemPosition).getVehicleModelName());
        Fragment fragment = new GasUsage();
        fragment.setArguments(bundle);
        ((Home) getActivity()).ShowScreen(fragment, true);
    }
}
