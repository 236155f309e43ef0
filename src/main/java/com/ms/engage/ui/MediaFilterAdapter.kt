/*
 * Binds filter categories to rows that show each filter's name and how many ids selectedHashMap
 * holds under its filterId. Tapping a row passes that row's model to the listener.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.MediaFilterItemBinding

class MediaFilterAdapter(
	var context: Context,
	var listdata: ArrayList<FilterCategoryModel>,
	var selectedHashMap: HashMap<String, ArrayList<String>>,
	var projectId: String?,
	var mediaFilterListener: MediaFilterListener
) : RecyclerView.Adapter<MediaFilterAdapter.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = MediaFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)
		return ViewHolder(binding)
	}

	override fun getItemCount(): Int {
		return listdata.size
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val model = listdata[position]
		val selectedModel = selectedHashMap[model.filterId]
		// A missing list and an empty list both show str_any; for example, three selected ids
		// format str_filter_selected with "3".
		if (selectedModel != null && selectedModel.isNotEmpty()) {
			holder.binding.selectedCategory.text =
				String.format(context.getString(R.string.str_filter_selected), selectedModel.size.toString())
		} else {
			holder.binding.selectedCategory.text = context.getString(R.string.str_any)

		}
		holder.binding.categoryName.text = model.filterName
		// The listener is set again on every bind, so a recycled row always reports the model it
		// currently shows.
		holder.itemView.setOnClickListener {
			mediaFilterListener.filterTitleItemClick(model)
		}

	}

	class ViewHolder(val binding: MediaFilterItemBinding) : RecyclerView.ViewHolder(binding.root)


}
