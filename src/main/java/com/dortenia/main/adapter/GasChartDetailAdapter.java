/*
 * Shows gas usage rows from DataGasUsage, each with a name, charge text, years, notes and a gauge
 * whose needle image is rotated according to the numeric charge. Each bind shows or hides the
 * row's chart section from the item's isOpen flag, and a tap on the row header goes to the
 * registered listener with Constants.TOGGLE_CLICK and the adapter position. The adapter never
 * changes isOpen itself, so the caller has to update the item and rebind it for the chart to open
 * or close.
 */
package com.dortenia.main.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortenia.R;
import com.dortenia.constants.Constants;
import com.dortenia.implementor.RecyclerViewItemClickListener;
import com.dortenia.model.user.DataGasUsage;
import com.dortenia.utility.LogUtil;

import java.util.List;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class GasChartDetailAdapter extends RecyclerView.Adapter<GasChartDetailAdapter.ViewHolder> {
    private static final String TAG = "GasChartAdapter";
    int position;
    RecyclerViewItemClickListener listener = null;
    FragmentActivity activity;
    List<DataGasUsage> list;

    /**
     * The list is kept by reference and its size is read at once, so a null list throws here.
     */
    public GasChartDetailAdapter(FragmentActivity activity, List<DataGasUsage> list) {
        this.activity = activity;
        this.list = list;
        LogUtil.Print(TAG, "Size...." + list.size());
    }

    @Override
    public GasChartDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_gas_usage_chart, parent, false);
        GasChartDetailAdapter.ViewHolder viewHolder = new GasChartDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GasChartDetailAdapter.ViewHolder holder, int position) {
        DataGasUsage result = list.get(position);
        this.position = position;
        // The rate text shrinks as the charge text gets longer; each length from 6, 8, 12 and 14
        // on takes the size of the range it starts. A null charge text throws here.
        int length = result.getCharge_text().length();
        LogUtil.Print(TAG, "size---->" + length);
        float textSize;
        // For example, a charge text of 7 characters gets font_18sp and one of 12 gets font_12sp.
        // The dimensions are read in pixels, so COMPLEX_UNIT_PX keeps setTextSize from scaling
        // them a second time.
        if (length < 6) {
            LogUtil.Print(TAG, "size--font_22sp-->" + length);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.font_22sp);
            holder.tv_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else if (length >= 6 && length < 8) {
            LogUtil.Print(TAG, "size--font_18sp-->" + length);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.font_18sp);
            holder.tv_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else if (length >= 8 && length < 12) {
            LogUtil.Print(TAG, "size--font_14sp-->" + length);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.font_14sp);
            holder.tv_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else if (length >= 12 && length < 14) {
            LogUtil.Print(TAG, "size--font_12sp-->" + length);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.font_12sp);
            holder.tv_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else if (length >= 14) {
            LogUtil.Print(TAG, "size--font_14sp-->" + length);
            textSize = activity.getResources().getDimensionPixelSize(R.dimen.font_8sp);
            holder.tv_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // scale the charge value to gauge points
        int gas_range = 0;
        // The charge is parsed, rounded to a whole number, scaled by 0.135 and truncated: "1000"
        // gives 135, "500" gives 67 and "2000" gives 270. A null or non-numeric charge throws
        // inside the try, so gas_range stays 0.
        try {
            float range = Float.valueOf(result.getCharge());
            gas_range = Math.round(range);
            gas_range = (int) (gas_range * 0.135);
        } catch (Exception ex) {
            LogUtil.Print(TAG, ex + "");
        }

        LogUtil.Print(TAG, gas_range + "");

        // Visibility and arrow icon are set from isOpen on every bind, so a recycled holder never
        // keeps the previous row's expanded state.
        if (result.isOpen()) {
            holder.lv_chart.setVisibility(View.VISIBLE);
            holder.img_up.setImageResource(R.drawable.ic_arrow_up);
        } else {
            holder.lv_chart.setVisibility(View.GONE);
            holder.img_up.setImageResource(R.drawable.ic_arrow_down);
        }


        holder.tv_brand_title.setText("" + result.getName());
        holder.tv_rate.setText("" + result.getCharge_text());
        holder.tv_year.setText("" + result.getYears());
        holder.gas_meter.setPointSize(gas_range);

        // rotate the needle relative to the gauge midpoint (135)
        if (gas_range >= 135) {
            int r = gas_range - 135;

            // An excess above 70 rotates the needle clockwise by that many degrees, so 270 gives
            // 135. A smaller excess is reduced by one first, so 150 gives 14.
            if (r > 70) {
                holder.img_meter.setRotation(r);
            } else {
                r--;
                holder.img_meter.setRotation(r);
            }
        } else {
            // Below the midpoint both branches turn the needle counterclockwise by the shortfall:
            // 67 gives -68, and a failed parse with gas_range 0 gives -135.
            int r = 135 - gas_range;
            LogUtil.Print(TAG, result.getName() + "+r=====>" + r);
            if (r > 70) {
                holder.img_meter.setRotation(-r);
            } else {
                holder.img_meter.setRotation(-r);
            }
        }

        // Each text is concatenated to an empty string, so a null value shows as "null" rather
        // than throwing.
        holder.tv_gas_description.setText("" + result.getNotes());
        LogUtil.Print(TAG, "getPointSize" + holder.gas_meter.getPointSize() + "===charge text====" + result.getCharge_text());
        LogUtil.Print(TAG, "getRotation" + holder.img_meter.getRotation());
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
        private TextView tv_rate;
        private TextView tv_year;
        private TextView tv_gas_description;
        private CustomGauge gas_meter;
        /**
         * lv_header is the tap target, and lv_chart is the section that isOpen shows or hides.
         */
        LinearLayout lv_chart, lv_header;
        ImageView img_meter;
        ImageView img_up;
        Boolean flag = true;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_brand_title = (TextView) itemView.findViewById(R.id.tv_brand_title);
            tv_rate = (TextView) itemView.findViewById(R.id.tv_rate);
            tv_year = (TextView) itemView.findViewById(R.id.tv_year);
            tv_gas_description = (TextView) itemView.findViewById(R.id.tv_gas_description);
            gas_meter = (CustomGauge) itemView.findViewById(R.id.gas_meter);
            lv_chart = (LinearLayout) itemView.findViewById(R.id.lv_chart);
            lv_header = (LinearLayout) itemView.findViewById(R.id.lv_header);
            img_up = (ImageView) itemView.findViewById(R.id.img_up);
            img_meter = (ImageView) itemView.findViewById(R.id.img_meter);

            // Only the header listens for clicks, so taps inside the chart area are not reported.
            lv_header.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == lv_header) {
                if (listener != null) {
                    // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during a pending
                    // update, so the listener must check it before toggling an item.
                    listener.onItemClick(getAdapterPosition(), Constants.TOGGLE_CLICK, itemView);
                }
            }
        }
    }


}
