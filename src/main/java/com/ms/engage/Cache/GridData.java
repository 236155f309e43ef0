/*
 * Holds the app's navigation grid entries in two static Vectors shared across the process. One is
 * the main list; the other is a restricted list read when off-location navigation is on.
 * addGridItem fills the lists by region and init resets both. The getters return filtered copies,
 * while update and removeApp reorder or shrink the main list in place. getApps with three
 * arguments can also rotate an entry of the main list, so calling it changes what later calls see.
 */
package com.ms.engage.Cache;

import android.content.Context;


import com.ms.engage.ui.BaseActivity;

import java.util.Vector;

import ms.imfusion.exception.MSException;
import ms.imfusion.model.BaseGridModel;

public class GridData
{
    /**
     * Main list; the getters return entries in this list's order.
     */
    public static Vector<BaseGridModel> gridItems = new Vector<>();

    /**
     * Filled by addGridItem for any nonzero region. Only the two-argument getApps reads it, and
     * only in off-location mode.
     */
    public static Vector<BaseGridModel> restrictedNavigation = new Vector<>();

    public static void addGridItem(BaseGridModel gridItem, int region) throws MSException {
        // Region 0 is the main grid; every other value, negatives included, goes to the restricted
        // list.
        if(region == 0)
        {
            gridItems.add(gridItem);
        }
        else
            restrictedNavigation.add(gridItem);
    }

    public static BaseGridModel getTaskModel(){
        int size =  gridItems.size();
        for (int i = 0; i < size; i++) {
            BaseGridModel gm =  gridItems.get(i);
            // Matches on name, not displayName, ignoring case; the first match wins.
            if(gm.name.equalsIgnoreCase("MangoTasks")){
                return gm;
            }
        }
        return null;
    }
    public static void init()
    {
        // Assigns fresh Vectors instead of clearing, so a reference taken earlier still holds the
        // old entries.
        gridItems = new Vector<>();
        restrictedNavigation = new Vector<>();
    }

    public static int getAllSize() {
        return gridItems.size();
    }

    public static Vector<BaseGridModel> getApps(int navigationType, int regions, int level) {
        Vector<BaseGridModel> tempGridItems = new Vector<>();
        for(int i=0;i<gridItems.size();i++) {
            BaseGridModel gridmodel = gridItems.elementAt(i);
            if (gridmodel.displayName.equalsIgnoreCase("Home") || gridmodel.displayName.equalsIgnoreCase("Reorder"))
                continue;
            // An item qualifies when both its type and level match. When level is 0, it qualifies
            // on level alone, whatever its type.
            if((gridmodel.type == regions && gridmodel.level == level)||(level == 0 && gridmodel.level == level))
                tempGridItems.add(gridmodel);
        }
        if(level == 0 && navigationType == 0) {
            // With fewer than 9 results, the first entry that is not Home or Reorder is appended
            // to the result, even if the result already holds it. The entry also moves to the end
            // of gridItems: add puts a second reference at the end, then remove(i) drops the
            // original. For example, [Home, A, B] yields A and leaves [Home, B, A].
            if(tempGridItems.size()<9) {
                for (int i = 0; i < gridItems.size(); i++)
                    if(!gridItems.get(i).displayName.equalsIgnoreCase("Home") && !gridItems.get(i).displayName.equalsIgnoreCase("Reorder"))
                    {
                        gridItems.add(gridItems.get(i));
                        tempGridItems.add(gridItems.remove(i));
                        break;
                    }
            }
        }
        return tempGridItems;
    }

    public static Vector<BaseGridModel> getAllApps()
    {
        Vector<BaseGridModel> tempGridItems = new Vector<>();
        for(int i=0;i<gridItems.size();i++) {
                tempGridItems.add(gridItems.get(i));
        }
        return tempGridItems;
    }

    public static Vector<BaseGridModel> getAllApps(int menuType)
    {
        int count = gridItems.size();
        Vector<BaseGridModel> appsList = new Vector<>();
        for(int i= 0;i<count;i++)
        {
            BaseGridModel gm = gridItems.elementAt(i);
            if(gm.type == menuType) {
                appsList.add(gm);
            }
        }

        return appsList;
    }

    public static void getAllChildApps(Vector<BaseGridModel> appsList, BaseGridModel model, String id)
    {
        int count = appsList.size();
        // Scanning starts at index 1, so the first entry of appsList is never added as a child.
        // Entries whose modelParentID equals id are appended to model.childGridModels.
        for(int i= 1;i<count;i++)
        {
            BaseGridModel gm = appsList.elementAt(i);
            if(gm.modelParentID.equals(id)) {
                model.childGridModels.add(gm);
            }
        }
    }

    public static void update(Vector<BaseGridModel> mainPriorityApps, Vector<BaseGridModel> morePriorityApps,Context context)
    {
        Vector<BaseGridModel> defaultModelList = new Vector<>();
        Vector<BaseGridModel> unreadList = new Vector<>();
        int size = gridItems.size();
        BaseGridModel allAppsModel = null;
        // Splits the current list into level-1 entries, Home or Unread entries, and the last
        // Reorder entry found. Entries matching none of these are dropped and replaced by the two
        // lists passed in.
        for (int i=0;i<size;i++) {
            BaseGridModel model = gridItems.elementAt(i);
            if(model.level == 1)
                defaultModelList.add(model);
            else if (model.displayName.equalsIgnoreCase("Home") ||
                    model.displayName.equalsIgnoreCase("Unread"))
            {
                unreadList.add(model);
            } else if (model.displayName.equalsIgnoreCase("Reorder")) {
                allAppsModel = model;
            }
        }
        // If no Reorder item exists, nothing is appended to morePriorityApps.
        if (allAppsModel != null)
            morePriorityApps.add(allAppsModel);

        // The first pass clears the whole list, after which size() is 0 and the loop stops; on an
        // empty list the loop does nothing.
        for (int i=0;i<gridItems.size();i++) {
            gridItems.clear();
        }
        // The rebuilt order is level-1 defaults, main priority apps, Home/Unread entries, then the
        // more priority apps. The caller's morePriorityApps list is changed by the add above, so
        // it ends with Reorder when that entry existed.
        gridItems.addAll(defaultModelList);
        gridItems.addAll(mainPriorityApps);
        gridItems.addAll(unreadList);
        gridItems.addAll(morePriorityApps);

    }

    public static void removeApp(BaseGridModel gridItem) {
        int size = gridItems.size();
        for (int i = 0; i < size; i++) {
            // Only the first entry whose name matches, ignoring case, is removed. The break stops
            // the loop from indexing past the shortened list.
            if (gridItems.elementAt(i).name.equalsIgnoreCase(gridItem.name)) {
                gridItems.remove(i);
                break;
            }
        }
    }

    public static Vector<BaseGridModel> getApps(int region, int level) {

        if (ConfigurationCache.isAppLunchInOffLocationNav()) {

            Vector<BaseGridModel> tempGridItems = new Vector<>();

            // An empty restricted list triggers a load from cache through the base activity
            // instance, if one is still referenced. The list size is read only after that call.
            if (restrictedNavigation.isEmpty()) {
                if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null)
                    BaseActivity.baseIntsance.get().consentConfigurationRepoLazy.getValue().loadFromCache();
            }

            int count = restrictedNavigation.size();

            for (int i = 0; i < count; i++) {
                BaseGridModel gm = restrictedNavigation.elementAt(i);

                if (gm.type == region) {
                    tempGridItems.add(gm);
                }
            }

            return tempGridItems;

        } else {
            Vector<BaseGridModel> tempGridItems = new Vector<>();
            int count = gridItems.size();
            for (int i = 0; i < count; i++) {
                BaseGridModel gm = gridItems.elementAt(i);
                // Outside off-location mode the region argument is ignored. An entry is kept when
                // it has an action class, or when it has children and its child list is not empty.
                if (gm.actionClass != null) {
                    tempGridItems.add(gm);
                } else {
                    if (gm.hasChild && !gm.childGridModels.isEmpty()) {
                        tempGridItems.add(gm);
                    }
                }
            }

            return tempGridItems;
        }
    }
}
