/*
 * Shows a list of DataSubBranchType items as rows inflated from lv_gas_chart, with only the title
 * filled from getBranchName. When a RecyclerViewItemClickListener has been set, a tap on a row's
 * title is passed to it along with the adapter position and Constants.ITEM_CLICK.
 */
package com.dortenia.main.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortenia.R;
import com.dortenia.constants.Constants;
import com.dortenia.implementor.RecyclerViewItemClickListener;
import com.dortenia.model.user.DataSubBranchType;
import com.dortenia.utility.LogUtil;

import java.util.List;

public class SubBranchesAdapter extends RecyclerView.Adapter<SubBranchesAdapter.ViewHolder> {
    private static final String TAG = "SubBranchesAdapter";
    /**
     * Always the last position bound, since every bind overwrites it; the tapped row's position
     * comes from getAdapterPosition instead.
     */
    int position;
    RecyclerViewItemClickListener listener = null;
    FragmentActivity activity;
    List<DataSubBranchType> list;

    /**
     * The caller's list is stored without copying, and reading its size here makes a null list
     * throw at construction.
     */
    public SubBranchesAdapter(FragmentActivity activity, List<DataSubBranchType> list) {
        this.activity = activity;
        this.list = list;
        LogUtil.Print(TAG, "Size...." + list.size());
    }

    @Override
    public SubBranchesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_gas_chart, parent, false);
        SubBranchesAdapter.ViewHolder viewHolder = new SubBranchesAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SubBranchesAdapter.ViewHolder holder, int position) {
        DataSubBranchType result = list.get(position);
        this.position = position;
        // Concatenating with an empty string turns a null branch name into the text "null".
        holder.tv_brand_title.setText("" + result.getBranchName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.listener = recyclerViewItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_brand_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_brand_title = (TextView) itemView.findViewById(R.id.tv_brand_title);
            // The title is the only view that reports clicks.
            tv_brand_title.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == tv_brand_title) {
                if (listener != null) {
                    // A row being removed yields RecyclerView.NO_POSITION (-1) here, so the
                    // listener needs to test for it before using the position.
                    listener.onItemClick(getAdapterPosition(), Constants.ITEM_CLICK, itemView);
                }
            }
        }
    }


}
