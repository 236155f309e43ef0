/*
 * Binds a list of teams (Project) as rows with a radio button, an image and a letter section
 * header, and supports text filtering. projects holds what is shown, and allProjects is the source
 * ProjectsFilter searches. sectionTypes caches, per position, whether a row starts a new letter
 * section and is reallocated every time projects changes. After filtering, publishResults swaps in
 * the matches and refreshes this adapter and the optional section adapter. When three or fewer
 * teams match, it asks the server to search for the query.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.Vector;

import ms.imfusion.comm.ICacheModifiedListener;

public class SelectProjectAdapter extends BaseAdapter implements Filterable{
	/**
	 * Soft reference used for inflating rows and for loading images.
	 */
	public final SoftReference contextRef;
	public final int layoutResId;
	public Vector projects = new Vector();
	public Vector allProjects = new Vector<>();
   	/**
   	 * A single shared holder, reassigned on every getView call.
   	 */
   	public ViewHolder holder;
    public ProjectsFilter filter;
    public SimpleSectionAdapter sectionAdapter;
	public ICacheModifiedListener cacheModifiedListener;
	public int[] sectionTypes;
    public String teamType="";
    public SelectProjectAdapter(Context context, int layoutResId, Vector<Project> vector) {
        super();
        
        contextRef = new SoftReference(context);
        this.layoutResId = layoutResId;
        // projects gets a copy of the elements, but allProjects is the caller's vector itself, so
        // later changes to it affect what the filter searches.
        projects.addAll(vector);
        allProjects = new Vector<>();
        allProjects = vector;
        // All zeros means no section has been computed for any position yet.
        if(projects!= null)
        	sectionTypes  = new int[projects.size()];
        else sectionTypes = null;
    }
     
    public int getCount() {
        if (projects != null) {
            return projects.size();
        } else {
            return 0;
        }
    }
    
    public Filter getFilter() {
		if (filter == null) {
			filter = new ProjectsFilter();
		}
		return filter;
	}

    public Object getItem(int position) {
    	return projects.get(position);
    }
    public static final int defaultSection = 0;
    public long getItemId(int position) {
        // The row id is the Project's hashCode.
        return ((Project) projects.get(position)).hashCode();
    }
    public void setSectionAdapter(SimpleSectionAdapter<String> sectionAdapter) {
		this.sectionAdapter = sectionAdapter;
	}
     
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        
        Object object = getItem(position);
        
       	// A new row is inflated and its holder stored as the tag; the radio button's tag holds the
       	// bound item.
       	if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) ((Context)contextRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = inflater.inflate(layoutResId, parent, false);
            holder.separator = (TextView) convertView.findViewById(R.id.separator);
            holder.profileImage = (SimpleDraweeView) convertView.findViewById(R.id.project_img);
            holder.name = (TextView) convertView.findViewById(R.id.project_name);
            holder.radioBtn = (RadioButton) convertView.findViewById(R.id.radio_btn);      
            holder.radioBtn.setTag(object);
            holder.radioBtn.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
			holder = (ViewHolder)convertView.getTag();
			if (object == null)
				return convertView;
       	} else {
        // The cast checks that a recycled row is a LinearLayout; if it fails, a fresh row is
        // inflated as above and its holder is read below.
        try {
			 view = (LinearLayout) convertView;
		} catch (Throwable e) {
			e.printStackTrace();
            LayoutInflater inflater = (LayoutInflater) ((Context)contextRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = inflater.inflate(layoutResId, parent, false);
            holder.separator = (TextView) convertView.findViewById(R.id.separator);
            holder.profileImage = (SimpleDraweeView) convertView.findViewById(R.id.project_img);
            holder.name = (TextView) convertView.findViewById(R.id.project_name);
            holder.radioBtn = (RadioButton) convertView.findViewById(R.id.radio_btn);      
            holder.radioBtn.setTag(object);
            holder.radioBtn.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
			holder = (ViewHolder)convertView.getTag();
			if (object == null)
				return convertView;
		}
			holder = (ViewHolder)convertView.getTag();
			holder.radioBtn.setTag(object);
       	}
        
    	// The checked state comes from Cache.selectedProjects keyed by project id. It is set both
    	// ways because rows are recycled.
    	if(Cache.selectedProjects.get(((Project)object).id)!=null) {
    		holder.radioBtn.setChecked(true);
    	}else{
    		holder.radioBtn.setChecked(false);
    	}
    	
    	
		String previousLabel=null;
		
		Project project = null;
    	if (object instanceof Project) {
    		project = (Project) object;
    			// The trimmed, upper-cased name is what section headers compare.
    			holder.projectName = project.name.trim().toUpperCase();
            
        }else {
        	project = null;
        }
    	
    	// 1: starts a new section, 2: same section, 0: not computed yet
    	int section = sectionTypes[position];
		boolean sectionBeginning=true;
		if (section == 2) {
			sectionBeginning = false;
		} else if (section == 1) {
			sectionBeginning = true;
		} else { // We never ran the test before, so run it now

			// Position 0 always opens a section. Two names starting with letters split when the
			// letters differ: "BETA" after "ALPHA" opens a section, "APPLE" after "ALPHA" does
			// not. A letter name after a non-letter name opens one. A name starting with a
			// non-letter never opens one except at position 0, where the header reads "#".
			if (position == 0)
				sectionBeginning = true;
			else {
				previousLabel = ((Project) getItem(position - 1)).name.trim().toUpperCase();
				if ((Character.isLetter(holder.projectName
						.charAt(0)) == true && Character
						.isLetter(previousLabel.charAt(0)) == true)) {
					if (previousLabel.charAt(0) != holder.projectName
							.charAt(0))
						sectionBeginning = true;
					else
						sectionBeginning = false;
				} else {
					if (Character.isLetter(holder.projectName
							.charAt(0)) == true
							&& Character.isLetter(previousLabel
							.charAt(0)) == false)
						sectionBeginning = true;
					else
						sectionBeginning = false;
				}
			}

			// The result is cached so rebinding the position skips the comparison.
			sectionTypes[position] = sectionBeginning ? 1 : 2;
		}

		if (sectionBeginning) {
			if (Character.isLetter(holder.projectName.charAt(0)) == true)
				holder.separator.setText(holder.projectName.subSequence(0, 1));
			else
				holder.separator.setText("#");
			holder.separator.setVisibility(View.VISIBLE);
		} else {
			holder.separator.setVisibility(View.GONE);
		}

        if (project != null) {
            holder.name.setText(project.name);
            if (holder.profileImage != null) {
                holder.profileImage.setVisibility(View.VISIBLE);

                // 2: circular photos
                if(Utility.getPhotoShape((Context) contextRef.get()) == 2) {
                    // Circular rounding is applied only when the hierarchy already has rounding
                    // params.
                    RoundingParams roundingParams = holder.profileImage.getHierarchy().getRoundingParams();
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true);
                        holder.profileImage.getHierarchy().setRoundingParams(roundingParams);
                    }
                }

                // The placeholder is shown until a real photo loads. The URL is used only for
                // non-default photos, with spaces encoded as %20; otherwise Uri.EMPTY clears any
                // image left from a recycled row.
                holder.profileImage.getHierarchy().setPlaceholderImage(Cache.getDefaultDrawableFromConvName((Context) contextRef.get(), project));
                if(!project.hasDefaultPhoto && project.profileImageUrl != null)
               	 	ComposeModifierHelpers.setImageUrlReplacing(project.profileImageUrl, " ", "%20", holder.profileImage);
                else holder.profileImage.setImageURI(Uri.EMPTY);
            }
          }      
        return convertView;
    }
    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    /**
     * Null is ignored. projects gets a copy, allProjects points to that same copy, and section
     * markers reset to uncomputed.
     */
    public void setData(Vector<Project> items) {
    	if(items!=null) {
    		if(projects==null)
				projects = new Vector();

    		projects = new Vector(items);
			this.allProjects = projects;
			sectionTypes=null;
			sectionTypes  = new int[this.allProjects.size()];
    	}
	}
    
	public class ViewHolder {
		public TextView separator, name;
		public SimpleDraweeView profileImage;
		public RadioButton radioBtn;
		public String projectName;
	}
	
	public void setCacheModifiedListener(
			ICacheModifiedListener cacheModifiedListener) {
		this.cacheModifiedListener = cacheModifiedListener;
	}

	public class ProjectsFilter extends Filter {
		public int resultCount = 0;
		/**
		 * The previous query; a server search is sent only when the new query differs from it,
		 * ignoring case.
		 */
		public CharSequence lastConstraint="";

		ProjectsFilter() {
		
		}

		@Override
		public FilterResults performFiltering(CharSequence filterText) {

			String query = "";
			if (filterText == null) {
				query = "";
			} else {
				query = filterText.toString().toLowerCase();
			}

			FilterResults result = new FilterResults();

			if (TextUtils.isEmpty(query.trim())) {
				result.values =allProjects;
				result.count =  allProjects.size();
			} else {
				Vector filterConversations = new Vector();
				Vector source = allProjects;
				if (!source.isEmpty()) {
					Project download = null;
					for (int i = 0; i < source.size(); i++) {
						download = ((Project) source.get(i));
						String values[] = download.getName().toLowerCase().split(
								" ");
						for (int j = 0; j < values.length; j++) {
							if (values[j].startsWith(query)
									|| values[j].equalsIgnoreCase(query)) {
								filterConversations.add(download);
								break;
							}
						}
					}

				}
				result.values = filterConversations;
				result.count = filterConversations.size();
			}
			return result;
		}

		@Override
		public void publishResults(CharSequence filterText,
				FilterResults results) {
			// Matches replace projects, and section markers are reset because positions have
			// changed.
			if (results.values != null) {
				projects = (Vector) results.values;
				resultCount = results.count;
				sectionTypes = new int[projects.size()];
			}
			notifyDataSetChanged();
			if(sectionAdapter!=null){
            	sectionAdapter.notifyDataSetChanged();
            }

			// resultCount keeps its old value when values is null. With three or fewer matches,
			// teamType is reset to "", and for a non-guest user with a new, non-empty query the
			// server search is sent with the stored listener.
			if ( resultCount <= 3) {
				teamType="";
				
				if(!Engage.isGuestUser) {	
					if (lastConstraint != null
						&& filterText.length() >0 && !lastConstraint.toString().equalsIgnoreCase(filterText.toString())) {
					
					RequestUtility.sendSearchProjectRequest(teamType,filterText.toString() , cacheModifiedListener, (Context)contextRef.get(),true);
					}
				}
			}
			// Remembered even when no request was sent, so the same query is not sent again next
			// time.
			lastConstraint = filterText;
		}
		

	}
}
