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
import com.dortenia.main.adapter.BranchesAdapter;
import com.dortenia.model.user.DataBranchType;
import com.dortenia.utility.MyUtils;

import java.util.List;

/**
 * The branch types; a click shows the branches of that type.
 */
public class Branches extends Fragment implements RecyclerViewItemClickListener {

    RecyclerView rv_list;
    List<DataBranchType> list;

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
        Home.tv_header_title.setText(R.string.text_branches);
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
        Bundle bundle = new Bundle();
        bundle.putString("branch_type_id", list.get(clickedItemPosition).getBranchTypeId());
        bundle.putString("title", list.get(clickedItemPosition).getBranchType());
        Fragment fragment = new SubBranches();
        fragment.setArguments(bundle);
        ((Home) getActivity()).ShowScreen(fragment, true);
    }
}
