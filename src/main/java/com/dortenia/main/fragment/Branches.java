/*
 * Lists the branch types from Api.branch_type_list, sending no form fields, and keeps the loaded
 * list so a click can find its row. A click shows SubBranches one level down, with the type's id
 * under branch_type_id and the type's name as the header title.
 */
package com.dortenia.main.fragment;

import android.view.View;

import com.dortenia.R;
import com.dortenia.constants.Api;
import com.dortenia.main.adapter.BranchesAdapter;
import com.dortenia.model.user.DataBranchType;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The branch types; a click shows the branches of that type.
 */
public class Branches extends ListScreen {

    List<DataBranchType> list;

    @Override
    CharSequence getTitle() {
        return getString(R.string.text_branches);
    }

    @Override
    void main() {
        MyUtils.LoadList(getActivity(), Api.branch_type_list, DataBranchType[].class,
                new MyUtils.ListListener<DataBranchType>() {
                    @Override
                    public void onList(List<DataBranchType> result) {
                        list = result;
                        BranchesAdapter adapter = new BranchesAdapter(getActivity(), list);
                        adapter.setOnRecyclerViewItemClickListener(Branches.this);
                        rv_list.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void onItemClick(int clickedItemPosition, int clickId, View clickedView) {
        DataBranchType type = list.get(clickedItemPosition);
        // SubBranches reads branch_type_id back from its arguments and posts it with its own
        // request.
        ShowLevel(new SubBranches(), "branch_type_id", type.getBranchTypeId(), type.getBranchType());
    }
}
