/*
 * Holds one folder of a document tree on top of AdvancedDocument: its child folders and files, the
 * two counts, a conversation id and permission flags. Instances come from a parsed response map,
 * from an existing AdvancedDocument, or from short constructors that fill the rest with empty
 * strings. Every path ends in the 19-argument constructor or the AdvancedDocument super
 * constructor. merge later refreshes metadata on a kept instance without touching its child lists.
 */
package com.ms.engage.Cache;

import java.text.Collator;
import java.util.HashMap;
import java.util.Vector;

public class MFolder extends AdvancedDocument {

	public Vector<MFile> files = new Vector<>();
    public Vector<MFolder> folders = new Vector<>();
	public Vector<MFolder> uploadFolders = new Vector<>();

	public int fileCount;
	public int folderCount;
	public String convId;
	public String folderType;
	public boolean isExplored;
	public boolean canUpload;
	public boolean canShowPermission;
	public boolean canShowApplyParent;

	public String folderRel;

	public int requestStatus = -1;

	public boolean isFileNameSorting = false;

	public boolean isAscSorting = false;

	@Override
	public boolean equals(Object obj) {
		// Ids are compared with the default-locale Collator rather than String.equals, so two ids
		// that collate as equal count as the same folder; obj must be an AdvancedDocument or the
		// cast fails.
		Collator ci = Collator.getInstance();

		if(ci.equals(this.id, ((AdvancedDocument)obj).id) )
			return true;
		else
			return false;
	}

	/**
	 * Refreshes metadata from a newer copy but leaves files, folders, uploadFolders, both counts,
	 * requestStatus and the sorting flags as they were, so already-loaded children survive a
	 * refresh. Returns true on every call.
	 */
	public boolean merge(MFolder model)
	{
		super.merge(model);
		this.convId = model.convId;
		this.folderType = model.folderType;
		this.isExplored = model.isExplored;
		this.canUpload = model.canUpload;
		this.canShowPermission= model.canShowPermission;
		this.canShowApplyParent= model.canShowApplyParent;
		this.folderRel= model.folderRel;
		this.isPinned = model.isPinned;
		return true;
	}

    @Override
    public String toString() {
        return name + " " + folders + files;
    }

    public MFolder(String inID, String fileName, String folder) {
		// The empty strings keep both counts at 0 and convId empty; only the id, the name and the
		// folder flag text carry real values.
		this(inID, fileName, "", "", "", "", "" ,"", "", "","", "" , "", "", "", "",folder,"","" );
	}

	public MFolder(String inID, String fileName, String folder, boolean canUpload, boolean canShowPermission, boolean canShowApplyParent, String folderRel, String convId) {
		this(inID, fileName, "", "", "", "", "" ,"", "", "","", "" , "", convId, "", "",folder,"","" );
		this.canUpload = canUpload;
		this.canShowPermission = canShowPermission;
		this.canShowApplyParent = canShowApplyParent;
		this.folderRel = folderRel;
	}

	public MFolder(AdvancedDocument fileModel) {
		super(fileModel.id, fileModel.name, fileModel.message, fileModel.updatedAt ,fileModel.size,fileModel.fromUserId,fileModel.fromUserId, (fileModel.isFolder == true ? "Y" : "N") ,fileModel.description ,fileModel.docType);
	}

	public MFolder(String inID, String fileName, String message, String AlbumuserID, String AlbumuserName, String updatedAt,
			String size, String updatedBy, String fromUserId, String parentID, String url,
			String fileCnt, String folderCnt, String convId, String folderType,
			String updatedName, String isFolderStr,String docDescription ,String docType) {
		super(inID, fileName, message,  updatedAt ,  size, fromUserId,  updatedName, isFolderStr,  docDescription , docType);

		// A null or blank count leaves the field at 0; any other text goes to Integer.parseInt,
		// e.g. "12" gives 12.
		if(fileCnt != null && fileCnt.trim().length() > 0)
			fileCount = Integer.parseInt(fileCnt);
		if(folderCnt != null && folderCnt.trim().length() > 0)
			folderCount = Integer.parseInt(folderCnt);

		this.convId = convId;
		this.folderType = folderType;
	}



	public MFolder(HashMap<?,?> file) {

		// Each argument is pulled from the map by a fixed key; "FOT" is read twice, filling both
		// folderType and docType.
		this((String)file.get("IN"), (String)file.get("FQ"),
				 (String)file.get("MX"),  (String)file.get("AU"),
				 (String)file.get("SL"),  (String)file.get("SB"),
				 (String)file.get("SZ"),  (String)file.get("OU"),
				(String)file.get("FD"),  (String)file.get("AID"),
				 (String)file.get("URL"),  (String)file.get("FC"),
				 (String)file.get("FOC"),  (String)file.get("OI"),
				(String)file.get("FOT"), (String)file.get("LUB"),
				 (String)file.get("IF"),
				(String)file.get("DK"),(String)file.get("FOT"));

	}


}
