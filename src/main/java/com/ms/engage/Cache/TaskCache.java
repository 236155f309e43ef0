package com.ms.engage.Cache;

import com.ms.engage.callback.IGotTasksList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;

/**
 * The tasks the app holds: every task by id, the signed-in user's current, completed, delegated
 * and searched tasks, a team's tasks by bucket (7 pending, 8 delegated, 9 completed), the labels
 * the domain gives tasks and milestones, the task types and priorities (name and color by id),
 * and which list requests are on their way.
 */
public class TaskCache {

    /** Buckets of a team's tasks in projectTempTaskList. */
    public static final int PROJECT_PENDING = 7;
    public static final int PROJECT_DELEGATED = 8;
    public static final int PROJECT_COMPLETED = 9;

    /** Sort choices of the task lists: by sequence number, by priority, by due date. */
    public static final int SORT_BY_SEQUENCE = 0;
    public static final int SORT_BY_PRIORITY = 1;
    public static final int SORT_BY_DUE_DATE = 2;

    /** Used for a priority with no color of its own. */
    private static final String DEFAULT_PRIORITY_COLOR = "#9E9E9E";

    private static TaskCache instance;

    public static Hashtable<String, AdvancedTask> master = new Hashtable<>();
    public static MModelVector<AdvancedTask> currentTaskList = new MModelVector<>();
    public static MModelVector<AdvancedTask> completedTaskList = new MModelVector<>();
    public static MModelVector<AdvancedTask> delegatedTaskList = new MModelVector<>();
    public static MModelVector<AdvancedTask> searchTaskList = new MModelVector<>();
    public static HashMap<Integer, Vector<AdvancedTask>> projectTempTaskList = new HashMap<>();

    public static String taskLabel = "Tasks";
    public static String taskNameSingular = "Task";
    public static String taskNamePlural = "Tasks";
    public static String milestoneNameSingular = "Milestone";
    public static String milestonePlural = "Milestones";

    /** Type and priority choices by id: [name, color] for priorities, [name] for types. */
    public static LinkedHashMap<String, String[]> taskTypeList = new LinkedHashMap<>();
    public static LinkedHashMap<String, String[]> taskPriorityList = new LinkedHashMap<>();

    public static boolean showCommentBoxOnFinish;

    public static boolean isPendingTaskRequestSent;
    public static boolean isCompletedTaskRequestSent;
    public static boolean isDelegatedTaskRequestSent;
    public static boolean isPendingProjectTaskRequestSent;
    public static boolean isCompletedProjectTaskRequestSent;
    public static boolean isDelegatedProjectTaskRequestSent;
    /** 2 once the delegated list has been received and cached. */
    public static int delegatedDataParsed;

    /** The screen waiting for a task list. */
    public static IGotTasksList taskListener;

    static {
        initProjectTaskMap();
    }

    public static synchronized TaskCache getInstance() {
        if (instance == null) {
            instance = new TaskCache();
        }
        return instance;
    }

    /** Empties a task list before it is filled again. */
    public static void initVector(Vector<AdvancedTask> tasks) {
        if (tasks != null) {
            tasks.clear();
        }
    }

    /** Makes the three empty buckets of a team's tasks. */
    public static void initProjectTaskMap() {
        projectTempTaskList = new HashMap<>();
        projectTempTaskList.put(PROJECT_PENDING, new Vector<>());
        projectTempTaskList.put(PROJECT_DELEGATED, new Vector<>());
        projectTempTaskList.put(PROJECT_COMPLETED, new Vector<>());
    }

    public static void clearProjectTaskBucket(int bucket) {
        Vector<AdvancedTask> tasks = projectTempTaskList.get(bucket);
        if (tasks == null) {
            projectTempTaskList.put(bucket, new Vector<>());
        } else {
            tasks.clear();
        }
    }

    /**
     * Keeps the tasks of a list response: each task is registered in master (an instance already
     * there takes the new values) and added to the delegated list when the response is the
     * delegated one, else to the completed or current list by its state (see isDone). The screen waiting
     * for the list is told.
     */
    public static void cacheAdvancedTasks(ArrayList tasks, int requestType, boolean isDelegated) {
        if (tasks != null) {
            for (Object item : tasks) {
                if (!(item instanceof AdvancedTask)) {
                    continue;
                }
                AdvancedTask task = (AdvancedTask) item;
                AdvancedTask kept = master.get(task.id);
                if (kept != null && kept != task) {
                    kept.merge(task);
                    task = kept;
                } else {
                    master.put(task.id, task);
                }
                MModelVector<AdvancedTask> target = isDelegated ? delegatedTaskList
                        : isDone(task.status) ? completedTaskList : currentTaskList;
                if (!target.contains(task)) {
                    target.add(task);
                }
                if (!isDelegated) {
                    // a task done or reopened leaves the other tab's list
                    (target == currentTaskList ? completedTaskList : currentTaskList).remove(task);
                }
            }
        }
        if (taskListener != null) {
            taskListener.gotTaskList(requestType);
        }
    }

    /** Whether a task in this state has its work done: finished, then delivered or accepted (AdvancedTask's states). */
    static boolean isDone(String status) {
        return AdvancedTask.FINISHED.equals(status) || AdvancedTask.DELIVERED.equals(status) || AdvancedTask.ACCEPTED.equals(status);
    }

    /** The color of the priority with this name, or a neutral gray when it has none. */
    public static String getTaskPriorityColor(String priorityName) {
        if (taskPriorityList != null && priorityName != null) {
            for (String[] priority : taskPriorityList.values()) {
                if (priority != null && priority.length > 1 && priorityName.equalsIgnoreCase(priority[0])) {
                    return priority[1];
                }
            }
        }
        return DEFAULT_PRIORITY_COLOR;
    }

    /**
     * Orders a list before the chosen sort is applied: completed tasks (buckets 3 and 9) newest
     * first, the others highest priority first.
     */
    public static void sortTasksByPriority(List<AdvancedTask> tasks, int action) {
        if (tasks == null) {
            return;
        }
        if (action == 3 || action == PROJECT_COMPLETED) {
            Collections.sort(tasks, (left, right) -> Long.compare(number(right.updatedAt), number(left.updatedAt)));
        } else {
            Collections.sort(tasks, (left, right) -> Integer.compare(right.priority, left.priority));
        }
    }

    /**
     * Sorts by the user's choice: by sequence (the team's order for team tasks, the user's own
     * order otherwise), by priority (highest first) or by due date (soonest first, undated last).
     */
    public static void sortTasksByAction(List<AdvancedTask> tasks, int sortAction, boolean isProject) {
        if (tasks == null) {
            return;
        }
        Comparator<AdvancedTask> comparator;
        switch (sortAction) {
            case SORT_BY_PRIORITY:
                comparator = (left, right) -> Integer.compare(right.priority, left.priority);
                break;
            case SORT_BY_DUE_DATE:
                comparator = (left, right) -> Long.compare(dueTime(left), dueTime(right));
                break;
            default:
                comparator = isProject
                        ? (left, right) -> Integer.compare(left.projectPriority, right.projectPriority)
                        : (left, right) -> Integer.compare(left.personalPriority, right.personalPriority);
                break;
        }
        Collections.sort(tasks, comparator);
    }

    private static long dueTime(AdvancedTask task) {
        long due = number(task.date);
        return due == 0 ? Long.MAX_VALUE : due;
    }

    private static long number(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
