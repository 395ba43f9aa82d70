/*
 * Posts the branch_type_id from the arguments to Api.branch_list and lists the branches of that
 * type under the type's name. A click starts BranchesDetail with the whole clicked row, not an id,
 * as Gson JSON under Constants.data. HomeTest checks that the name, address, phone numbers and map
 * position arrive on that screen.
 */
package com.dortenia.main.fragment;

import android.content.Intent;
import android.view.View;

import com.dortenia.constants.Api;
import com.dortenia.constants.Constants;
import com.dortenia.main.BranchesDetail;
import com.dortenia.main.adapter.SubBranchesAdapter;
import com.dortenia.model.user.DataSubBranchType;
import com.dortenia.utility.MyUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * The branches of the type in the arguments; a click opens the branch in BranchesDetail.
 */
public class SubBranches extends ListScreen {

    List<DataSubBranchType> list;

    @Override
    void main() {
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
        // Gson writes each field under its SerializedName key, so the JSON has the same shape as
        // the row the server sent.
        intent.putExtra(Constants.data, new Gson().toJson(list.get(clickedItemPosition)));
        startActivity(intent);
    }
}
