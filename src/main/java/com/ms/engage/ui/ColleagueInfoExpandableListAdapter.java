/*
 * Feeds an Android expandable list showing a colleague's profile: each group is a profile section
 * described by a KeyValue, and each child row shows labelled values taken from parallel per-group
 * title and value lists. The list view asks getGroupCount and getChildrenCount for its shape, then
 * calls getGroupView and getChildView for each visible row. getChildView picks a layout mode from
 * the group's key and decodes separator-joined strings into up to four label/value pairs.
 * setDataList replaces all lists in place and refreshes a snapshot of the child values.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ms.engage.Cache.KeyValue;
import com.ms.engage.R;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.Vector;

/**
 * The three Vectors are parallel by group index, and childTitles and childValues are parallel
 * again by child index within each group.
 */
public class ColleagueInfoExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * Outer Vector indexed by group; each element is a Vector of KeyValue whose toString supplies
	 * the value text of a child row.
	 */
	public Vector childValues;
	/**
	 * Same shape as childValues; its inner sizes decide how many children each group reports.
	 */
	public Vector childTitles;
	/**
	 * One KeyValue per section: key selects the child layout in getChildView and value is the
	 * header text.
	 */
	public Vector groups;
	/**
	 * The context is held only softly, so the adapter does not by itself keep it reachable; it is
	 * used to inflate layouts and read a string resource.
	 */
	public final SoftReference contextRef;
	
	
	/**
	 * Each Vector is copied into a new outer Vector, so later adds or removes on the caller's
	 * outer lists do not reach the adapter, while the inner Vectors stay shared.
	 */
	public ColleagueInfoExpandableListAdapter(Activity activity, Context context, Vector<Vector<KeyValue>> childData,
			Vector groupData, Vector<Vector<KeyValue>> childTitleList) {
		super();
		contextRef  = new SoftReference(context);
		childValues = new Vector(childData);
		childTitles = new Vector(childTitleList);
		groups = new Vector(groupData);
		// Snapshot of the outer child-value list as built here; setDataList rebuilds it after
		// every replacement.
		childValuesCopy = new Vector(childValues);
	}

	/*
	 * This method returns the the data item associated with the specified group and child positions.
	 * @see android.widget.ExpandableListAdapter#getChild(int, int)
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Both bounds are checked, so out-of-range positions give null instead of throwing.
		if(!childValues.isEmpty()&& groupPosition < childValues.size()){
			Vector c = (Vector) childValues.get(groupPosition);
			if(!c.isEmpty() && c.size() > childPosition){
				return c.get(childPosition);
			}
		}
		return null;
	}

	/*
	 * This method returns the id of the child at the specified groupPosition and childPosition.
	 * Here this method returns 0 because childIds are not in use.
	 * @see android.widget.ExpandableListAdapter#getChildId(int, int)
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child reports the same id, 0.
		return 0;
	}

	/*
	 * This method returns the configured child view for the specified groupPosition and childPosition.
	 * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Rows are recycled: a new view caches its eight TextViews in a ViewHolder stored as the
		// tag, and a reused view reads them back instead of calling findViewById again.
		ViewHolder viewHolder = null;
		View view = convertView;
		SoftReference context = contextRef;
		if (view == null) {
			viewHolder = new ViewHolder();
			LayoutInflater mInflater = LayoutInflater.from((Context)context.get());
			view = mInflater.inflate(R.layout.colleague_info_expandable_child_layout, parent, false);
			viewHolder.title1 = (TextView) view.findViewById(R.id.exp_edu_label_1);
			viewHolder.title2 = (TextView) view.findViewById(R.id.exp_edu_label_2);
			viewHolder.title3 = (TextView) view.findViewById(R.id.exp_edu_label_3);
			viewHolder.title4 = (TextView) view.findViewById(R.id.exp_edu_label_4);
			viewHolder.value1 = (TextView) view.findViewById(R.id.exp_edu_1); 
			viewHolder.value2 = (TextView) view.findViewById(R.id.exp_edu_2);
			viewHolder.value3 = (TextView) view.findViewById(R.id.exp_edu_3);
			viewHolder.value4 = (TextView) view.findViewById(R.id.exp_edu_4);
		
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Every branch below sets the visibility of all eight TextViews it handles, because a
		// recycled view still carries the state of the row it showed before. A group key matching
		// no branch leaves the view as it came.
		if(((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_ADDITIONAL_INFO)
				||((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_ABOUT_ME)
				||((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_PROFESSIONAL_BIO)
				||((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_PERSONAL_DETAILS)
			){
			viewHolder.title1.setVisibility(View.VISIBLE);
			viewHolder.value1.setVisibility(View.VISIBLE);
			// Only this branch guards the child index against both lists; a missing entry shows an
			// empty string rather than throwing.
			if(((Vector)childTitles.get(groupPosition)).size() > childPosition)
				viewHolder.title1.setText(((KeyValue)((Vector)childTitles.get(groupPosition)).get(childPosition)).toString());
			else
				viewHolder.title1.setText("");
			if(((Vector)childValues.get(groupPosition)).size() > childPosition)
				viewHolder.value1.setText(((KeyValue)((Vector)childValues.get(groupPosition)).get(childPosition)).toString());
			else
				viewHolder.value1.setText("");	
			viewHolder.title2.setVisibility(View.GONE);
			viewHolder.title3.setVisibility(View.GONE);
			viewHolder.title4.setVisibility(View.GONE);
			viewHolder.value2.setVisibility(View.GONE);
			viewHolder.value3.setVisibility(View.GONE);
			viewHolder.value4.setVisibility(View.GONE);			
		}else if(((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_OVERVIEW)||((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_CONTACT_DETAILS)){
			// Inside overview and contact-details sections, only the phone-number child is decoded
			// into a number and an extension; other children use the plain single-line layout
			// below.
			if(((KeyValue)((Vector)childTitles.get(groupPosition)).get(childPosition)).key.equals(Constants.PROFILE_OVERVIEW_PHONE_NUMBER))
			{
				viewHolder.title1.setVisibility(View.VISIBLE);
				viewHolder.value1.setVisibility(View.VISIBLE);
				viewHolder.title2.setVisibility(View.GONE);
				viewHolder.value2.setVisibility(View.GONE);
				viewHolder.title3.setVisibility(View.GONE);
				viewHolder.title4.setVisibility(View.GONE);				
				viewHolder.value3.setVisibility(View.GONE);
				viewHolder.value4.setVisibility(View.GONE);				
				// The stored value is decoded with the profile separator into positional fields:
				// index 0 is the number and index 1 the extension, and the literal text "NULL"
				// marks an absent field.
				Vector fields = Utility.decodeString(((KeyValue)((Vector)childValues.get(groupPosition)).get(childPosition)).toString(), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
				viewHolder.title1.setText(((KeyValue)((Vector)childTitles.get(groupPosition)).get(childPosition)).toString());
				if(fields!=null&&fields.size()>0){
					if(fields.get(0)!=null){
						// For fields [n, "NULL"] value1 shows n and value2 stays hidden; for [n,
						// "42"] value2 becomes visible and shows the extension label string
						// followed by 42.
						if(!((String)fields.get(0)).equals("NULL"))
							viewHolder.value1.setText((String)fields.get(0));
						else
							viewHolder.value1.setVisibility(View.GONE);
					}
					if(fields.size()>1&&fields.get(1)!=null){
						if(!((String)fields.get(1)).equals("NULL")){
							// value2 is set visible again here because it is hidden above for
							// entries without an extension.
							viewHolder.value2.setVisibility(View.VISIBLE);
							// Phone extension is shown with its label prefix
							String ext = ((Context)context.get()).getString(R.string.str_desk_extn);
							ext += (String)fields.get(1);
							viewHolder.value2.setText(""+ext);
						}
						else{
							viewHolder.value2.setVisibility(View.GONE);
						}
					}
				}				
				
			}else{
				// Plain single-line child: title and value each come from toString of the matching
				// KeyValue, with no index guard, so both lists need an entry at this position.
				viewHolder.title1.setVisibility(View.VISIBLE);
				viewHolder.value1.setVisibility(View.VISIBLE);
				viewHolder.title1.setText(((KeyValue)((Vector)childTitles.get(groupPosition)).get(childPosition)).toString());
				viewHolder.value1.setText(((KeyValue)((Vector)childValues.get(groupPosition)).get(childPosition)).toString());
				viewHolder.title2.setVisibility(View.GONE);
				viewHolder.value2.setVisibility(View.GONE);
				viewHolder.title3.setVisibility(View.GONE);
				viewHolder.value3.setVisibility(View.GONE);
				viewHolder.title4.setVisibility(View.GONE);
				viewHolder.value4.setVisibility(View.GONE);
				
			}
		}else if(((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_EDUCATION)){
			// Titles and values are decoded the same way and read by the same index, so titles
			// must have at least as many entries as any value that is shown.
			Vector titles = Utility.decodeString(((KeyValue)((Vector)childTitles.get(groupPosition)).get(childPosition)).toString(), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
			Vector values = Utility.decodeString(((KeyValue)((Vector)childValues.get(groupPosition)).get(childPosition)).toString(), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
			viewHolder.title1.setVisibility(View.VISIBLE);
			viewHolder.value1.setVisibility(View.VISIBLE);
			viewHolder.title2.setVisibility(View.VISIBLE);
			viewHolder.title3.setVisibility(View.VISIBLE);
			viewHolder.title4.setVisibility(View.GONE);
			viewHolder.value2.setVisibility(View.VISIBLE);
			viewHolder.value3.setVisibility(View.VISIBLE);
			viewHolder.value4.setVisibility(View.GONE);
			// Rows are driven by the value count. For values ["X", "NULL"], count is 2: row 1
			// shows X, row 2 is hidden for "NULL", row 3 is hidden because 2 is not above 2. Row 4
			// is never used for education.
			int count = values.size();
			if(count>0&&  values.get(0) != null && !values.get(0).equals("NULL"))
			 {
				viewHolder.value1.setText((String)values.get(0));
				viewHolder.title1.setText((String)titles.get(0));}
			else {viewHolder.title1.setVisibility(View.GONE);
			viewHolder.value1.setVisibility(View.GONE);
		}	
			 if(count>1&&  values.get(1) != null && !values.get(1).equals("NULL"))
				 {
				viewHolder.value2.setText((String)values.get(1));
				viewHolder.title2.setText((String)titles.get(1));}
			 else {viewHolder.title2.setVisibility(View.GONE);
			viewHolder.value2.setVisibility(View.GONE);
		}	
			 if(count>2&&  values.get(2) != null && !values.get(2).equals("NULL"))
			 {
				viewHolder.value3.setText((String)values.get(2));
				viewHolder.title3.setText((String)titles.get(2));}
			 else {viewHolder.title3.setVisibility(View.GONE);
				viewHolder.value3.setVisibility(View.GONE);
			}			  
		}else if(((KeyValue)groups.get(groupPosition)).key.equals(Constants.PROFILE_SECTION_EXPERIENCE)){
			// Experience uses the same positional scheme as education but with all four
			// label/value rows.
			Vector titles = Utility.decodeString(((KeyValue)((Vector)childTitles.get(groupPosition)).get(childPosition)).toString(), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
			Vector values = Utility.decodeString(((KeyValue)((Vector)childValues.get(groupPosition)).get(childPosition)).toString(), Constants.COLLEAGUE_PROFILE_SEPARATOR_CHARACTER);
			viewHolder.title1.setVisibility(View.VISIBLE);
			viewHolder.value1.setVisibility(View.VISIBLE);
			viewHolder.title2.setVisibility(View.VISIBLE);
			viewHolder.title3.setVisibility(View.VISIBLE);
			viewHolder.title4.setVisibility(View.VISIBLE);
			viewHolder.value2.setVisibility(View.VISIBLE);
			viewHolder.value3.setVisibility(View.VISIBLE);
			viewHolder.value4.setVisibility(View.VISIBLE);
			// Each row i (0 to 3) is shown only when count exceeds i and values[i] is neither null
			// nor "NULL"; otherwise both its label and value are hidden.
			int count = values.size();
			
			if(count>0&&  values.get(0) != null && !values.get(0).equals("NULL"))
			 {
				viewHolder.value1.setText((String)values.get(0));
				viewHolder.title1.setText((String)titles.get(0));}
			else {viewHolder.title1.setVisibility(View.GONE);
				viewHolder.value1.setVisibility(View.GONE);
			}
			 if(count>1&&  values.get(1) != null && !values.get(1).equals("NULL"))
			 {
				viewHolder.value2.setText((String)values.get(1));
				viewHolder.title2.setText((String)titles.get(1));}
			 else {viewHolder.title2.setVisibility(View.GONE);
				viewHolder.value2.setVisibility(View.GONE);
			}
			 if(count>2&&  values.get(2) != null && !values.get(2).equals("NULL"))
			 {
				viewHolder.value3.setText((String)values.get(2));
				viewHolder.title3.setText((String)titles.get(2));}
			 else {viewHolder.title3.setVisibility(View.GONE);
				viewHolder.value3.setVisibility(View.GONE);
			}
			 if(count>3&&  values.get(3) != null && !values.get(3).equals("NULL"))
			 {
				viewHolder.value4.setText((String)values.get(3));
				viewHolder.title4.setText((String)titles.get(3));}
			 else {viewHolder.title4.setVisibility(View.GONE);
				viewHolder.value4.setVisibility(View.GONE);
			}
			 
		}	
		return view;
	}

	/*
	 * This method returns the number of children associated with the specified group.
	 * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		// The child count comes from the title lists, not the value lists, so the two must stay
		// the same length for getChildView's unguarded reads.
		return  ((Vector)childTitles.get(groupPosition)).size();
	}

	/*
	 * This method returns the data item associated with the specified group.
	 * @see android.widget.ExpandableListAdapter#getGroup(int)
	 */
	@Override
	public Vector getGroup(int groupPosition) {
		// The group item returned is that group's child-value Vector, not its KeyValue from
		// groups.
		return (Vector)childValues.get(groupPosition);
	}

	/*
	 * This method returns the number of groups available.
	 * @see android.widget.ExpandableListAdapter#getGroupCount()
	 */
	@Override
	public int getGroupCount() {
		// The group count comes from groups, so childTitles and childValues need at least this
		// many entries for getChildrenCount and getChildView.
		return groups.size();
	}

	/*
	 * This method returns the id of the group at the specified groupPosition.
	 * @see android.widget.ExpandableListAdapter#getGroupId(int)
	 */
	@Override
	public long getGroupId(int groupPosition) {
		// The position itself is used as the id.
		return groupPosition;
	}

	/*
	 * This method returns the configured View for the specified groupPosition and isExpanded state of the group.
	 * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view = convertView;
		SoftReference context = contextRef;	
		// Header views are reused when given; only a missing one is inflated.
		if (view == null) {
			LayoutInflater mInflater = LayoutInflater.from((Context)context.get());
			view = mInflater.inflate(R.layout.colleague_info_expandable_header_layout, parent, false);
		}
		TextView tv = (TextView) view.findViewById(R.id.header_label);		 
		// Bold is applied on every call, so reused headers keep the same style.
		tv.setTypeface(null, Typeface.BOLD);
		tv.setText(((KeyValue)groups.get(groupPosition)).value);
		return view;
	}

	/*
	 * This method always returns true.
	 * @see android.widget.ExpandableListAdapter#hasStableIds()
	 */
	@Override
	public boolean hasStableIds() {
		// Reported to the list view regardless of the ids returned above.
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		// Every child row can be selected.
		return true;
	}

	/**
	 * Caches the four label and four value TextViews of one child row so a recycled view skips
	 * findViewById.
	 */
	public class ViewHolder {
		public TextView title1;
		public TextView title2;
		public TextView title3;
		public TextView title4;
		public TextView value1;
		public TextView value2;
		public TextView value3;
		public TextView value4;
	}
	/*
	 * This method replaces the data lists of the adapter
	 * with the given lists. Also creates a new copy of the child values
	 * in a back-up list.
	 */
	public void setDataList(Vector<Vector<KeyValue>> childValues,Vector groupValues,Vector<Vector<KeyValue>> childTitles){
		// Each list is cleared and refilled in place rather than replaced, so code holding a
		// reference to these Vector objects sees the new content.
		if(this.childValues!=null)
			this.childValues.clear();
		else this.childValues = new Vector();
		this.childValues.addAll(childValues);
		if(this.childTitles!=null)
			this.childTitles.clear();
		else this.childTitles = new Vector();
		this.childTitles.addAll(childTitles);
		if(this.groups==null)
			this.groups = new Vector();
			else this.groups.clear();
		this.groups.addAll(groupValues);
		if(this.childValuesCopy == null)
			this.childValuesCopy = new Vector();
		else this.childValuesCopy.clear();
		// The snapshot is taken after childValues is refilled, so it matches the new data.
		this.childValuesCopy.addAll(this.childValues);
	}
	
	
	/**
	 * Separate outer Vector holding the same inner group Vectors as childValues, rebuilt by the
	 * constructor and setDataList.
	 */
	public Vector childValuesCopy;
	
	
}
