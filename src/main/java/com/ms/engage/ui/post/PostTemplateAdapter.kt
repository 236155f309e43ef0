/*
 * Binds AlertPostTemplate items into rows that show either an image or a coloured text icon, plus
 * a title and info line. Row clicks go to onClick, and menu clicks go to preview with the clicked
 * view. The iconProperties value picks the visual. An empty value gives an image with animation
 * playback, "000" gives a plain image, and anything else is parsed as an icon spec. DiffUtil
 * compares items only by equality.
 */
package com.ms.engage.ui.post

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.ms.engage.databinding.AlertPostTemplateBinding
import com.ms.engage.model.AlertPostTemplate
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class PostTemplateAdapter(val context: Context,
                                   val preview: (AlertPostTemplate, View) -> Unit,
                                   val onClick: (AlertPostTemplate) -> Unit,
                                   val isContent: Boolean) : ListAdapter<AlertPostTemplate, PostTemplateAdapter.AlertTemplateHolder>(
    Diff()){
    /**
     * Both checks use equals, so an item whose fields changed is treated as a different item
     * rather than an update of the same one.
     */
    class Diff: DiffUtil.ItemCallback<AlertPostTemplate>()
    {
        override fun areItemsTheSame(oldItem: AlertPostTemplate, newItem: AlertPostTemplate): Boolean {
            return oldItem==newItem
        }

        override fun areContentsTheSame(oldItem: AlertPostTemplate, newItem: AlertPostTemplate): Boolean {
            return oldItem==newItem
        }

    }
    inner class AlertTemplateHolder(val binding: AlertPostTemplateBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AlertTemplateHolder, position: Int) {
        val item=getItem(position)
        /**
         * With no icon spec the image gets a Fresco controller with auto-play, so animated images
         * at imageurl run.
         */
        if(item.iconProperties.isEmpty())
        {
            holder.binding.bImage.show()
            holder.binding.bImage.setImageURI(item.imageurl)
            val ctrl: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder().setUri(item.imageurl)
                .setAutoPlayAnimations(true).build()
            holder.binding.bImage.controller = ctrl
            holder.binding.bIcon.hide()
        }
        else if(item.iconProperties == "000")
        {
            // "000" also means no icon, but here the URI is set without the auto-playing
            // controller.
            holder.binding.bImage.show()
            holder.binding.bImage.setImageURI(item.imageurl)
            holder.binding.bIcon.hide()
        }
        else
        {
            // Any other value switches the row to the text icon and hides the image.
            holder.binding.bImage.hide()
            holder.binding.bIcon.show()
            try {
                // iconProperties = iconName:backgroundColor:textColor
                val dilem = ":"
                // Expected as name:background:text, e.g. "ic_star:#FFFFFF:#000000"; fewer parts or
                // an unparsable color throw, and the row then falls back to the image URL.
                val iconProperties: Array<String> = item.iconProperties.split(dilem).toTypedArray()
                val iconName: String = iconProperties[0]
                val bgColor:String=iconProperties[1]
                val textColor: String = iconProperties[2]
                holder.binding.bIcon.setBackgroundColor(Color.parseColor(bgColor))
                holder.binding.bIcon.setTextColor(Color.parseColor(textColor))
                // The icon text is the string resource whose name is iconName, looked up through
                // Utility.
                holder.binding.bIcon.text=Utility.getStringResourceByName(context,iconName)
            }
            catch (e:Exception){
                // This fallback sets the image URI without the animation controller.
                holder.binding.bIcon.hide()
                holder.binding.bImage.show()
                holder.binding.bImage.setImageURI(item.imageurl)
            }
        }
        holder.binding.bTitle.text=item.name
        /**
         * "000" in info means no info. The text is set to empty so a recycled row does not keep a
         * previous item's info.
         */
        if(item.info!="000")
        {
            holder.binding.bInfo.text=item.info
        }
        else
        {
            holder.binding.bInfo.text=""
        }

        /**
         * For content lists the menu is hidden, and the preview listener is attached only when the
         * menu is shown.
         */
        if(!isContent) {
            holder.binding.menu.setOnClickListener {
                preview(item,it)
            }
            holder.binding.menu.show()
        }else
            holder.binding.menu.hide()

        /**
         * The listener is set on every bind so a recycled row reports its current item.
         */
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertTemplateHolder {
        // Inflated against parent without attaching, since RecyclerView attaches the row itself.
        val layout=AlertPostTemplateBinding.inflate(LayoutInflater.from(context),parent,false)
        return AlertTemplateHolder(layout)
    }
}
