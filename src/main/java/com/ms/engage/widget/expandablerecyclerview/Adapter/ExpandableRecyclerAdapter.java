/*
 * Keeps a flat row list, built by ExpandableRecyclerAdapterHelper, of parent wrappers and the
 * children of expanded parents, and maps adapter positions onto it by skipping the header row. Row
 * types come from position: header first, footer last, then a wrapper means a parent and anything
 * else a child. Binding a parent sets its holder's expanded state and a click listener that calls
 * toggle, which splices the parent's children into or out of the flat list right after it and
 * tells RecyclerView which range changed. Subclasses create and bind all four row types.
 */
package com.ms.engage.widget.expandablerecyclerview.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.widget.expandablerecyclerview.Model.ParentListItem;
import com.ms.engage.widget.expandablerecyclerview.Model.ParentWrapper;
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of parent rows, each followed by its child rows while it is expanded, with an optional
 * header row on top and footer row at the end. A tap on a parent row expands or collapses it
 * unless the subclass replaces the row's click listener when binding it.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and switched on when creating and binding holders.
     */
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;

    private List<? extends ParentListItem> parentItemList;
    /** Parents (as wrappers) and the children of expanded parents, in display order. */
    private List<Object> itemList;
    private boolean hasHeader;
    private boolean hasFooter;

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        // A null list is replaced by an empty one, so later calls never see null.
        this.parentItemList = parentItemList == null ? new ArrayList<ParentListItem>() : parentItemList;
        // The flat list is built once here; later changes to the parent items show only after
        // setData.
        this.itemList = ExpandableRecyclerAdapterHelper.generateParentChildItemList(this.parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    public abstract RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parentViewGroup);

    public abstract RecyclerView.ViewHolder onCreateFooterHolder(ViewGroup parentViewGroup);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Shows the parents given (and the children of those that start expanded). */
    public void setData(List<? extends ParentListItem> parentItemList) {
        this.parentItemList = parentItemList == null ? new ArrayList<ParentListItem>() : parentItemList;
        this.itemList = ExpandableRecyclerAdapterHelper.generateParentChildItemList(this.parentItemList);
        notifyDataSetChanged();
    }

    public List<? extends ParentListItem> getParentItemList() {
        return parentItemList;
    }

    /**
     * Neither setHeader nor setFooter notifies RecyclerView, so the caller must refresh the list
     * after changing them.
     */
    public void setHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    private int headerCount() {
        return hasHeader ? 1 : 0;
    }

    /** The row shown at the adapter position (null for the header and footer). */
    protected Object getListItem(int position) {
        // Positions are shifted past the header: with a header, position 3 reads flat index 2.
        int index = position - headerCount();
        return index >= 0 && index < itemList.size() ? itemList.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return itemList.size() + headerCount() + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0) {
            return TYPE_HEADER;
        }
        // The footer is always the last position, after every parent and child row.
        if (hasFooter && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getListItem(position) instanceof ParentWrapper ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderHolder(viewGroup);
            case TYPE_FOOTER:
                return onCreateFooterHolder(viewGroup);
            case TYPE_PARENT:
                return onCreateParentViewHolder(viewGroup);
            default:
                return onCreateChildViewHolder(viewGroup);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                onBindHeaderViewHolder(holder, position);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder(holder, position);
                break;
            case TYPE_PARENT: {
                ParentWrapper wrapper = (ParentWrapper) getListItem(position);
                PVH parentHolder = (PVH) holder;
                // The holder's expanded state is set before the subclass binds, so the subclass
                // can read it.
                parentHolder.setExpanded(wrapper.isExpanded());
                // The listener is set before onBindParentViewHolder, so a subclass that sets its
                // own click listener there replaces the toggle.
                parentHolder.itemView.setOnClickListener(v -> toggle(parentHolder));
                onBindParentViewHolder(parentHolder, position, wrapper.getParentListItem());
                break;
            }
            default:
                onBindChildViewHolder((CVH) holder, position, getListItem(position));
                break;
        }
    }

    /** Expands the parent of the holder when collapsed, collapses it when expanded. */
    private void toggle(ParentViewHolder holder) {
        // The holder's current position is read at tap time, because rows inserted or removed
        // since binding can have moved it.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(getListItem(position) instanceof ParentWrapper)) {
            return;
        }
        ParentWrapper wrapper = (ParentWrapper) getListItem(position);
        int index = position - headerCount();
        List<?> children = wrapper.getChildItemList();
        if (wrapper.isExpanded()) {
            // Children sit directly after their parent, so removing at index + 1 once per child
            // takes them all out; with a header, a parent at position 1 with three children
            // removes flat index 1 three times and reports positions 2 to 4 removed.
            for (int i = 0; i < children.size(); i++) {
                itemList.remove(index + 1);
            }
            wrapper.setExpanded(false);
            holder.setExpanded(false);
            notifyItemRangeRemoved(position + 1, children.size());
        } else {
            // The children go back in right after the parent, and the inserted range starts at the
            // position below it.
            itemList.addAll(index + 1, children);
            wrapper.setExpanded(true);
            holder.setExpanded(true);
            notifyItemRangeInserted(position + 1, children.size());
        }
    }
}
