package com.ms.engage.Cache;

import com.ms.engage.Cache.ToDoItem.Priority;
import com.ms.engage.ui.ToDoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ToDosCache {
	/**
	 * Id lookup for the current user's items, pending and completed alike. The display lists are
	 * filtered against it.
	 */
	public static HashMap<String, ToDoItem> masterToDos = new HashMap<String, ToDoItem>();
	public static ArrayList<ToDoModel> pendingToDos = new ArrayList<ToDoModel>();
	public static ArrayList<ToDoModel> completedToDos = new ArrayList<ToDoModel>();
	public static LinkedHashMap<Integer, Priority> toDoPriorityMaster = new LinkedHashMap<Integer, ToDoItem.Priority>();
	public static ArrayList<Priority> toDoPriority = new ArrayList<Priority>();
	public static boolean isConfigurationReqCompeleted = false;
	public static ArrayList<EngageUser> shareUser = new ArrayList<EngageUser>();
	
	public static boolean isShareUserReqSend = false;
	public static int newTodoAddPosition = 0;
	
	public static HashMap<String, ToDoItem> masterToDosOther = new HashMap<String, ToDoItem>();
	public static ArrayList<ToDoModel> pendingToDosOther = new ArrayList<ToDoModel>();
	public static ArrayList<ToDoModel> completedToDosOther = new ArrayList<ToDoModel>();
	public static ArrayList<Priority> toDoPriorityOther = new ArrayList<Priority>();
	public static LinkedHashMap<Integer, Priority> toDoPriorityMasterOther = new LinkedHashMap<Integer, ToDoItem.Priority>();
	public static String selectedUserId = "";
	
	public static boolean isCompletedFetched, isPendingFetched;

	/**
	 * Replaces the other user's completed list with these items, each marked restricted. A null or
	 * empty list leaves the earlier content in place.
	 */
	public static void addCompletedTodoForOther(ArrayList<ToDoItem> list) {
		if (list != null && list.size() > 0) {
			for (ToDoItem item : list) {
				item.isRestrict = true;
				masterToDosOther.put(item.id, item);
			}

			completedToDosOther.clear();
			completedToDosOther.addAll(list);
		}
	}
	public static void addPendingTodoForOther(ArrayList<ToDoItem> list) {
		if (list != null && list.size() > 0) {
			for (ToDoItem item : list) {
				item.isRestrict = true;
				masterToDosOther.put(item.id, item);
			}
			ToDosCache.pendingToDosOther.clear();
			ToDosCache.pendingToDosOther.addAll(list);
			ArrayList<ToDoModel> pendingTodoList = ToDosCache.pendingToDosOther;
			ArrayList<ToDoModel> tempList = new ArrayList<ToDoModel>(pendingTodoList);

			for (int i = 0; i < tempList.size(); i++) {

				if (tempList.get(i) instanceof Priority) {
					tempList.remove(i);
					i--;
				}

			}

			pendingTodoList.clear();
			// Buckets are emptied first so that items from the previous call do not stay in their
			// groups.
			for (Priority p : toDoPriorityMasterOther.values()) {
				if (p != null && p.data != null) {
					p.data.clear();
				}
			}

			for (int j = 0; j < tempList.size(); j++) {

				ToDoItem todoItem = (ToDoItem) tempList.get(j);
				Priority priority = toDoPriorityMasterOther.get(todoItem.priority.priority);
				if (priority != null && priority.data != null) {
					priority.data.add(todoItem);
				}

			}

			int length = toDoPriorityOther.size();
			CustomComparator comparator = new CustomComparator();

			for (int i = 0; i < length; i++) {

				Priority priorityModel = toDoPriorityOther.get(i);

				if (priorityModel.data.size() > 0 && priorityModel.is_enable == true) {

					Collections.sort(priorityModel.data, comparator);
					pendingTodoList.add(priorityModel);
					
				
					
					pendingTodoList.addAll(priorityModel.data);

				}

			}
			
		}
	}
	public static void addToCompleted(ToDoItem item) {
		masterToDos.put(item.id, item);

		// Inserted at the front, so the completed list shows the newest addition first.
		completedToDos.add(0, item);
	}

	public static void addToPending(ToDoItem item) {
		
		masterToDos.put(item.id, item);
		cleanUpPriority();
		// position counts from 1. A position of 0 or less, or one beyond the list size, appends.
		// Otherwise position 3 on a 5-entry list inserts at index 2. Collections.sort is stable,
		// so this slot decides the order among items the comparator ties.
		if(pendingToDos.size() < item.position || (item.position -1) <= -1) {
			pendingToDos.add(item);
		} else {
			pendingToDos.add(item.position -1, item);
		}
		sortPending();


		
	}
	
	
	public static void cleanUpPriority() {
		int length = toDoPriorityMaster.size();;
		
		ArrayList<Integer> list = new ArrayList<Integer>(toDoPriorityMaster.keySet());
		for(int i=0 ;i< length ; i++) {
			Priority priority = toDoPriorityMaster.get(list.get(i));
			if(priority != null && priority.data != null) {
				priority.data.clear();
			}
		}
	}

	public static void clearCompletedToDos() {
		int len = completedToDos.size();
		for (int i = 0; i < len; i++) {
			ToDoItem item = (ToDoItem) completedToDos.get(i);
			masterToDos.remove(item.id);
		}
		completedToDos.clear();
	}

	public static boolean deleteCompletedToDo(String id) {

		ToDoItem item = masterToDos.get(id);
		if (completedToDos.contains(item)) {
			completedToDos.remove(item);
			masterToDos.remove(id);
			return true;
		}
		return false;
	}

	public static boolean deletePendingToDo(String id) {

		ToDoItem item = masterToDos.get(id);
		if (pendingToDos.contains(item)) {
			// Only the item is taken out. A header left with no items stays until sortPending runs
			// again.
			removeFromPending(item);
			masterToDos.remove(id);
			return true;
		}
		return false;
	}

	public static void deleteToDo(String id) {
		if (!deletePendingToDo(id))
			deleteCompletedToDo(id);
	}
	
	public static void deleteTodoPriority(Priority priority) {
		toDoPriorityMaster.remove(priority.priority);
		toDoPriority.remove(priority); 
		
		for(ToDoItem item : priority.data) {
			item.priority = new Priority(0);
		}
	}
	

	public static ArrayList<ToDoModel> getCompletedTodoList() {
		ArrayList<ToDoModel> arr = new ArrayList<ToDoModel>();
		// Headers are kept as they are. An item is kept only if masterToDos still holds its id
		// marked completed, and the master copy is used. The filtered list then replaces
		// completedToDos.
		for (ToDoModel module : completedToDos) {
			if(module instanceof ToDoItem) {
				ToDoItem item = masterToDos.get(((ToDoItem) module).id);
				if ((item != null) && (item.isCompleted)) {
					arr.add(item);
				}
			}else {
				arr.add(module);
			}
		}
		completedToDos = arr;
		return arr;
	}


	public static int getLastPositionOfPriority(int priority) {
		int position = 0;
		int count = 0;
		int lenght = pendingToDos.size();
		for (int i=0; i<lenght; i++) {
			// Counts the matching header and every following row up to the next header. For [P2,
			// a, b, P1, c] and priority 2 the count goes 1, 2, 3 and stops at P1, giving 3. A
			// priority with no header gives 0.
			ToDoModel model = pendingToDos.get(i);
			if(model instanceof ToDoItem.Priority) {
				if(((ToDoItem.Priority) model).priority == priority) {
					count ++;
				}else {
					if(count > 0) {
						position = count;
						break;
					}
				}
			}else {
				if(count > 0)
					count ++;
			}
			
		}
		
		position = count;
		return  position;
	}


	public static ToDoItem getNewPositionWithItem(ToDoItem item) {
		ToDoItem newItem = new ToDoItem(item.id, item.title, item.priority.priority, item.position, item.getTimeOfLastActivity(), item.isCompleted);
		newItem.isCompleted = item.isCompleted;
		int newPosition = newItem.position;
		int count = -1;
		// If the item is not in pendingToDos, indexOf gives -1, the walk is skipped, and the
		// copied position and priority stay.
		int indexofOldItem = pendingToDos.indexOf(item);
		
		// walk back to the priority header; position counts the items between it and this item
		for (int i = indexofOldItem;  i >= 0;  i--) {
			ToDoModel model = pendingToDos.get(i);
			if(model instanceof ToDoItem.Priority) {
				newItem.priority.priority = ((ToDoItem.Priority) model).priority;
				newPosition = count;
				break;
			}
			count++;
		}
		
		// For [P2, a, b] and item b, count is 0 at b and 1 at a, so b gets position 1 in group 2.
		// Positions here count from 0.
		newItem.position = newPosition;
		return newItem;
	}

	public static ArrayList<ToDoItem> getPendingToDosItemsList() {
		ArrayList<ToDoItem> arr = new ArrayList<ToDoItem>();
		for (ToDoModel module : pendingToDos) {
			if(module instanceof ToDoItem) {
				// Returns items only, with no headers, each filtered against masterToDos. Unlike
				// getPendingToDosList, this leaves pendingToDos unchanged.
				ToDoItem item = masterToDos.get(((ToDoItem) module).id);
				if ((item != null) && (!item.isCompleted)) {
					arr.add(item);
				}
			}
		}
		return arr;
	}

	public static ArrayList<ToDoModel> getPendingToDosList() {

		ArrayList<ToDoModel> arr = new ArrayList<ToDoModel>();
		for (ToDoModel module : pendingToDos) {
			if(module instanceof ToDoItem) {
				ToDoItem item = masterToDos.get(((ToDoItem) module).id);
				if ((item != null) && (!item.isCompleted)) {
					arr.add(item);
				}
			}else {
				arr.add(module);
			}
		}
		// The filtered list replaces pendingToDos, so items deleted or completed elsewhere drop
		// out here while headers stay.
		pendingToDos = arr;
		return arr;
	}
	
	public static ArrayList<ToDoItem.Priority> getToDoPriority() {
		return toDoPriority;
	}

	public static ArrayList<Priority> getTodoPriorityForChangesPriority(){
		ArrayList<ToDoItem.Priority> list = new ArrayList<ToDoItem.Priority>();
		int length = toDoPriority.size();
		for(int i=0 ; i< length ; i++) {
			Priority priority = toDoPriority.get(i);
			if(!priority.is_restrict) {
				if(priority.is_enable) {
					list.add(priority);
				}
			}
		}
		return list;
	}
	
	public static void init() {
		// Resets only the current user's items and fetch flags. The priority tables, shareUser and
		// the Other collections keep their content.
		masterToDos = new HashMap<String, ToDoItem>();
		pendingToDos = new ArrayList<ToDoModel>();
		completedToDos = new ArrayList<ToDoModel>();
		isCompletedFetched = false;
		isPendingFetched = false;
	}

	public static void insertToPending(ToDoItem item, int position) {
		masterToDos.put(item.id, item);
		// Appends at the end and empties the buckets without re-sorting, so the item keeps this
		// place until sortPending next runs.
		pendingToDos.add(item);
		cleanUpPriority();
		
	}

	public static int removeFromPending(ToDoItem item) {
		pendingToDos.remove(item);
		return pendingToDos.size();
	}

	public static void replaceToDo(ToDoItem current, ToDoItem updated) {
		masterToDos.put(updated.id, updated);
		// A pending item is swapped in at the same index and the list is re-sorted. Otherwise a
		// completed item is swapped in place. An item in neither list is only put into
		// masterToDos.
		int index = pendingToDos.indexOf(current);
		if (index != -1) {
			pendingToDos.remove(current);
			pendingToDos.add(index, updated);
			cleanUpPriority();
			sortPending();
		} else {
			index = completedToDos.indexOf(current);
			if (index != -1) {
				completedToDos.remove(current);
				completedToDos.add(index, updated);
			}
		}
	}




	
	public static void setPendingToDoList(ArrayList<ToDoItem> arr) {
		int len = arr.size();
		// The previous pending list is dropped, but earlier masterToDos entries are kept and are
		// overwritten only by matching ids.
		pendingToDos = new ArrayList<ToDoModel>(len);
		for (int i = 0; i < len; i++) {
			ToDoItem item = arr.get(i);
			masterToDos.put(item.id, item);
			pendingToDos.add(item);
		}
		cleanUpPriority();
		if(len > 0) {
			sortPending();
		}
	}


	public static void setcompletedToDoList(ArrayList<ToDoItem> arr) {
		int len = arr.size();
		completedToDos = new ArrayList<ToDoModel>(len);
		for (int i = 0; i < len; i++) {
			ToDoItem item = arr.get(i);
			// Every item passed in is forced to completed, so getCompletedTodoList keeps it when
			// it filters.
			item.isCompleted = true;
			masterToDos.put(item.id, item);
			completedToDos.add(item);
		}
	}

	public static void sortPending() {
		ArrayList<ToDoModel> pendingTodoList = ToDosCache.pendingToDos;
		ArrayList<ToDoModel> tempList = new ArrayList<ToDoModel>(pendingTodoList);

		for (int i = 0; i < tempList.size(); i++) {

			if (tempList.get(i) instanceof Priority) {
				tempList.remove(i);
				i--;
			}

		}

		pendingToDos = new ArrayList<>();

		for (int j = 0; j < tempList.size(); j++) {

			ToDoItem todoItem = (ToDoItem) tempList.get(j);
			Priority priority = toDoPriorityMaster.get(todoItem.priority.priority);
			if (priority != null) {
				if (priority.data == null) {
					priority.data = new ArrayList<>();
				}
				priority.data.add(todoItem);
			}

		}

		int length = toDoPriority.size();
		CustomComparator comparator = new CustomComparator();
		for (int i = 0; i < length; i++) {

			Priority priorityModel = toDoPriority.get(i);

			if (priorityModel.data != null && priorityModel.data.size() > 0 && priorityModel.is_enable == true) {

				Collections.sort(priorityModel.data, comparator);

				
				pendingToDos.add(priorityModel);

				
				pendingToDos.addAll(priorityModel.data);

			}

		}
	}

	public static class CompletedCustomComparator implements Comparator<ToDoModel> {
		@Override
		public int compare(ToDoModel lhs, ToDoModel rhs) {
			try {
				long lhsDate = ((ToDoItem) lhs).getTimeOfLastActivity();
				long rhsDate = ((ToDoItem) rhs).getTimeOfLastActivity();

				return (lhsDate > rhsDate) ? 1 : (lhsDate == rhsDate) ? 0 : -1;
			} catch (Exception e) {
				return -1;
			}

		}

	}
	
	/**
	 * Sorts by position first and then by due date, both ascending. Ties fall back to the last
	 * activity time, also ascending.
	 */
	public static class CustomComparator implements Comparator<ToDoItem> {
		@Override
		public int compare(ToDoItem lhs, ToDoItem rhs) {

			// Comparisons use > and == rather than subtraction, so large dueDate or activity
			// values cannot overflow.
			if (lhs.position > rhs.position) {
				return 1;
			} else if (lhs.position == rhs.position) {
				if (lhs.dueDate > rhs.dueDate) {
					return 1;
				} else if(lhs.dueDate == rhs.dueDate) {
					if(lhs.getTimeOfLastActivity() > rhs.getTimeOfLastActivity()) {
						return 1;
					}else {
						return (lhs.getTimeOfLastActivity() == rhs.getTimeOfLastActivity()) ? 0 : -1;
					}
				}else {
					return -1;
				}
			} else {
				return -1;
			}
		}

	}
	
	
}
