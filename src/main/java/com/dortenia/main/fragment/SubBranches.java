package com.dortenia.main.fragment;

import android.content.Intent;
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
import com.dortenia.main.BranchesDetail;
import com.dortenia.main.Home;
import com.dortenia.main.adapter.SubBranchesAdapter;
import com.dortenia.model.user.DataSubBranchType;
import com.dortenia.utility.MyUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * The branches of the type in the arguments; a click opens the branch in BranchesDetail.
 */
public class SubBranches extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;
    List<DataSubBranchType> list;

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
        MyUtils.LoadList(getActivity(), Api.branch_list, DataSubBranchType[].class,
                new MyUtils.ListListener<DataSubBranchType>() {
                    @Override
                    public void onList(List<DataSubBranchType> result) {
                        list = result;
                        SubBranchesAdapter adapter = new SubBranchesAdapter(getActivity(), list);
                        adapter.setOnRecyclerViewItemClickListener(SubBranches.this);
                        rv_list.setAdapter(adapter);
                    }
                }, "branch_type_id", getArguments().getString("branch_type_id"));
    }

    @Override
    public void onItemClick(int clickedItemPosition, int clickId, View clickedView) {
        Intent intent = new Intent(getActivity(), BranchesDetail.class);
        intent.putExtra(Constants.data, new Gson().toJson(list.get(clickedItemPosition)));
        startActivity(intent);
    }
}
