/*
 * Fills the poll legend rows from pie chart entries. Each row gets a colour swatch matching its
 * slice, the option name and, outside text-only mode, the percentage cut from the label.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.utils.ColorConfigureUtil;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.widget.piechart.OnChartValueSelectedListener;
import com.ms.engage.widget.piechart.PieDataSet;
import com.ms.engage.widget.piechart.PieEntry;

import java.util.ArrayList;

public class PollOptionsAdapter extends RecyclerView.Adapter<PollOptionViewHolder> {
    /**
     * Raw list of PieEntry. setData swaps the reference and redraws every row.
     */
    public ArrayList options;
    public final Context context;
    public final PieDataSet dataSet;
    public final OnChartValueSelectedListener chartSelectionListener;
    public final boolean isTextOnly;

    public PollOptionsAdapter(Context context, ArrayList<PieEntry> entries
            , OnChartValueSelectedListener chartSelectionListener, PieDataSet dataSet, boolean isTextOnly) {
        this.context = context;
        this.options = entries;
        this.chartSelectionListener = chartSelectionListener;
        this.dataSet = dataSet;
        this.isTextOnly = isTextOnly;
    }


    public void setData(ArrayList<PieEntry> optionalDatas) {
        this.options = optionalDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PollOptionViewHolder holder, int position) {
        PieEntry entry = (PieEntry) options.get(position);

        // Colours repeat every ten rows: entry 13 uses colour index 3, the same as entry 3.
        if (position >= 10) {
            position = position % 10;
        }

        // Configured poll colours come from the data set. Otherwise the colour comes from the
        // fixed pieColors resources, which need at least ten entries for this index.
        if(ColorConfigureUtil.INSTANCE.isPollColor()){
            holder.colorView.setBackgroundColor(dataSet.getColor(position));
        }else {
            holder.colorView.setBackgroundResource(FeedDetailsView.pieColors[position]);
        }

        if(!isTextOnly) {

            // Labels are expected as a name followed by a bracketed percent. "Yes [40%]" splits
            // into "Yes " and "40%]", giving the name Yes and, once the last character is cut, the
            // percent 40%. A label with no bracket or several brackets is shown whole.
            String[] array = entry.getLabel().split("\\[");

            if (array == null || array.length == 0) {
                holder.optionNameView.setText(entry.getLabel().trim());
            } else if (array.length == 2) {
                holder.optionNameView.setText(array[0].trim());
                holder.optionPercentView.setText(array[1].substring(0, array[1].length() - 1).trim());
            } else {
                holder.optionNameView.setText(entry.getLabel().trim());
            }
        }else {
            TranslationUtility.setTranslationText(entry.getLabel(),holder.optionNameView,context);
        }
        // Each row gets a ConfirmDiscardListener built with code 8, this adapter and the row's
        // entry.
        holder.itemView.setOnClickListener(new ConfirmDiscardListener(8,this,entry));


    }

    @NonNull
    @Override
    public PollOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poll_option_item, parent, false);
        return new PollOptionViewHolder(this, view);
    }
}
