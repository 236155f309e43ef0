/*
 * Extends Task with project, estimate, milestone, checklist, scheduling and call-to-action fields
 * for a cached task. The string constants give labels for task states, the actions that move
 * between them, and task types. The constructor hands the core fields to Task and parses the
 * display number into personalPriority. merge overwrites this instance with a newer copy's fields,
 * recomputes privacy and project membership, and stores this instance in TaskCache.master under
 * its id.
 */
package com.ms.engage.Cache;

import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.TaskChecklistItem;

import java.util.ArrayList;
import java.util.Vector;

public class AdvancedTask extends Task {

	/**
	 * Most actions come paired with the status they lead to, such as Reject and Rejected or Accept
	 * and Accepted.
	 */
	public static final String REVERT = "Revert";
	public static final String REOPEN = "Reopen";
	public static final String REOPENED = "Reopened";
	public static final String NOT_YET_REVIEWED = "Not Yet Reviewed";
	public static final String REJECT = "Reject";
	public static final String REJECTED = "Rejected";
	public static final String COMPLETE = "Complete";
	public static final String ACCEPT = "Accept";
	public static final String ACCEPTED = "Accepted";

	public static final String DELIVER = "Deliver";
	public static final String DELIVERED = "Delivered";
	public static final String NOT_YET_STARTED = "Not Yet Started";
	public static final String FINISH = "Finish";
	public static final String FINISHED = "Finished";
	public static final String START = "Start";
	public static final String STARTED = "Started";
	public static final String RESTART = "Restart";

	public static final String NOT_YET_ASSIGNED = "Not yet assigned";
	public static final String NOT_YET_SCHEDULED = "Not yet scheduled";
	public static final String ASSIGN = "Assign";
	/**
	 * The TT constants hold the five task type labels, from Feature to Chore.
	 */
	public static final String TTF = "Feature";
	public static final String TTD = "Defect";
	public static final String TTO = "Documentation";
	public static final String TTT = "Other";
	public static final String TTC = "Chore";

	public ArrayList<String> actions;
	public int bestCase;
	public String bestCaseUnit;
	public String bucket;
	public boolean isDelegated;
	public Vector reviewerList;
	public int worstCase;
	public String worstCaseUnit;
	public String projectId;
	public String projectName;
	public String updatedAt;
	public String createdAt;
	public ArrayList<Attachment> attachments = new ArrayList<>();
	public String mLink = "";

	public String priorityID = "";

	/**
	 * Both positions start at -1 until set, and merge copies them from the incoming task.
	 */
	public int profilePosition = -1;
	public int projectPosition = -1;

	public String mileStoneID;
	public String mileStoneName;

	public ArrayList<HashtagModel> hashTags = new ArrayList<>();

	public String taskIdentifier;
	public String taskTitle;
	public String startedDate;
	public ArrayList<TaskChecklistItem> checkList = new ArrayList<>();

	public String ctaLabel = "";
	public boolean ctaEnabled = false;
	public String ctaActionUrl = "";
	public boolean isOverdue = false;
	public boolean isSiteChild = false;
	public String type;

	public String dateFormat = "CD";
	public String taskDue;
	public boolean isCompletionProofReq = false;
	public boolean autoExpireOnOverdue = false;

	public String stageId;
	public String stageName;
	public String whenToStartTheTask = "";
	public String startDateFormula = "";
	public String dueDateFormula = "";
	public int startDateDays;
	public int dueDateDays;
	public int projectPriority;
	public String startDateLabel = "";
	public String dueDateLabel = "";
	public String taskVisibility;
	public String feedId;
	public int personalPriority;

	public AdvancedTask(String taskId, boolean visibility, boolean isProjectTask, int priority,
						String taskAssigner, String taskAssignee, String title, String dueDate,
						String notes, String status, String displayNumber) {

		super(taskId, visibility, isProjectTask, priority, taskAssigner, taskAssignee, title,
				dueDate, notes, status);

		// A null or blank display number leaves personalPriority at 0, and "12" gives 12. Only the
		// emptiness check trims, so " 12 " reaches parseInt with its spaces and throws
		// NumberFormatException. That exception is caught and logged, and personalPriority stays
		// 0.
		if (displayNumber != null) {
			try {
				if (!displayNumber.trim().isEmpty()) {
					personalPriority = Integer.parseInt(displayNumber);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Does not call super.merge; every field is copied from the incoming task. The exception is
	 * attachments, which is replaced only when the incoming list is non-null, so a task without
	 * attachment data keeps its existing list.
	 */
	public boolean merge(AdvancedTask t) {

		this.actions = t.actions;
		this.assigneeId = t.assigneeId;
		this.assigneeName = t.assigneeName;
		this.assignerId = t.assignerId;
		this.assignerName = t.assignerName;
		this.bestCase = t.bestCase;
		this.bestCaseUnit = t.bestCaseUnit;
		this.bucket = t.bucket;
		this.date = t.date;
		this.isDelegated = t.isDelegated;
		this.isPrivate = t.isPrivate;
		this.isProject = t.isProject;
		this.notes = t.notes;
		this.priority = t.priority;
		this.reviewerList = t.reviewerList;
		this.status = t.status;
		this.title = t.title;
		this.type = t.type;
		this.worstCase = t.worstCase;
		this.worstCaseUnit = t.worstCaseUnit;
		this.projectId = t.projectId;
		this.projectName = t.projectName;
		this.personalPriority = t.personalPriority;
		this.projectPriority = t.projectPriority;
		this.updatedAt = t.updatedAt;
		this.createdAt = t.createdAt;
		if(t.attachments != null)
			this.attachments = t.attachments;
		this.priorityID = t.priorityID;
		this.mLink = t.mLink;
		this.mileStoneID = t.mileStoneID;
		this.mileStoneName = t.mileStoneName;
		this.taskIdentifier = t.taskIdentifier;
		this.profilePosition = t.profilePosition;
		this.projectPosition = t.projectPosition;
		this.taskTitle = t.taskTitle;
		this.checkList = t.checkList;
		this.startedDate = t.startedDate;
		this.ctaLabel = t.ctaLabel;
		this.ctaEnabled = t.ctaEnabled;
		this.ctaActionUrl = t.ctaActionUrl;
		this.isOverdue = t.isOverdue;
		this.dateFormat = t.dateFormat;
		this.startDateFormula = t.startDateFormula;
		this.startDateDays = t.startDateDays;
		this.dueDateFormula = t.dueDateFormula;
		this.dueDateDays = t.dueDateDays;
		this.stageId = t.stageId;
		this.stageName = t.stageName;
		this.whenToStartTheTask = t.whenToStartTheTask;
		this.isCompletionProofReq = t.isCompletionProofReq;
		this.autoExpireOnOverdue = t.autoExpireOnOverdue;
		this.startDateLabel = t.startDateLabel;
		this.dueDateLabel = t.dueDateLabel;
		this.taskVisibility = t.taskVisibility;

		// Overrides the isPrivate value copied above. taskVisibility must be non-null here.
		// "public" in any case gives isPrivate false, and any other value gives true.
		this.isPrivate = !t.taskVisibility.equalsIgnoreCase("public");
		// Overrides the copied isProject value: it is true only for a non-null, non-empty
		// projectId.
		this.isProject = (!(t.projectId == null || t.projectId.isEmpty()));
		this.isSiteChild = t.isSiteChild;

		// Registers this merged instance in the cache under its id, replacing whatever entry was
		// there, so later lookups by id return it.
		TaskCache.master.put(this.id, this);
		return true;
	}


	public String toString() {
		return title + " visibility: " + isPrivate;
	}
}
