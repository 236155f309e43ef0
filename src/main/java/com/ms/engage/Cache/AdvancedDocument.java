/*
 * Holds a cached document or folder record, built either from explicit strings or from a HashMap
 * whose short keys the map constructor passes by position into the main constructor. The main
 * constructor normalises the update timestamp to milliseconds and decodes and trims the name.
 * merge overwrites an existing instance with a newer record's fields. Equality is decided by id
 * alone, using a Collator comparison.
 */
package com.ms.engage.Cache;

import com.ms.engage.model.GovernanceModel;
import com.ms.engage.model.ReactionsModel;
import com.ms.engage.utils.Utility;

import java.text.Collator;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ms.imfusion.model.MModel;

public class AdvancedDocument extends MModel {

    public String fromUserId;
    public String name;
    public String size;
    public String mLink;
    public boolean isFolder;
    public String parentDocID = "0";
    public String updatedAt;
    public String message;
    public String docRole;
    /**
     * Transient, so Java serialization skips it, as it does the other transient governance, colour
     * and reaction fields below.
     */
    public transient String parentDocName = "";
    public String autoDeleteFileDate ="";
    public boolean isShowingTranslatedlText;
    public String translatedName;
    public String conversationName = "";

    public boolean isPublicShareEnabled;
    public String publicLink;
    public String visibility = "";
    public String description;
    public String docType;
    public String type;
    public boolean isPinned;
    public transient boolean govEnabled;
    public transient GovernanceModel governanceModel;
    public String relativePath;

    public transient int bgColor = 0;
    public transient LinkedHashMap<String, ReactionsModel> reactionModelHashmap = new LinkedHashMap<>();

    public AdvancedDocument( String id, String name, String message, String updatedAt, String size, String From,
                             String updatedBy, String isFolder, String description, String fileType) {
        super(id);
        this.id = id;
        // updatedAt must be non-null because trim is called on it directly, and the map
        // constructor passes null when the "SB" key is absent.
        this.updatedAt = updatedAt.trim();
        this.message = message;
        // Timestamps in seconds are converted to milliseconds
        if(this.updatedAt.length() == 10){
            this.updatedAt+="000";
        }
        this.fromUserId = From;
        // The name is trimmed after decoding; the two-argument constructor decodes but does not
        // trim.
        this.name = Utility.decodeData(name).trim();
        this.size = size;
        this.description = description;
        this.docType = fileType;
        // Only the exact string "Y" marks a folder; null, "N" or a lowercase "y" leave isFolder
        // false.
        if(isFolder != null && isFolder.equals("Y"))
            this.isFolder = true;

        this.isShowingTranslatedlText = false;
        translatedName = "";
    }

    public AdvancedDocument(HashMap hash) {
        // Each short key fills the constructor slot in the same position: "IN" the id, "FQ" the
        // name, "MX" the message, "SB" updatedAt, "SZ" the size, "FD" the sender id, "IF" the
        // folder flag, "DK" the description and "FOT" the file type.
        this((String)hash.get("IN"),(String)hash.get("FQ"),(String)hash.get("MX"),(String)hash.get("SB"),(String)hash.get("SZ"),(String)hash.get("FD"),(String)hash.get("LUB"),
                (String) hash.get("IF"),(String) hash.get("DK"),(String) hash.get("FOT"));
    }

    /**
     * Sets only the id and the decoded name; updatedAt and the other unassigned fields keep their
     * defaults.
     */
    public AdvancedDocument( String docId, String docName) {
        super(docId);
        this.id = docId;
        this.name = Utility.decodeData(docName);
    }
    public String getName() {
        return this.name;
    }

    /**
     * Copies the incoming record's fields over this one. docRole is replaced only when the
     * incoming value is non-null, so a record without a role keeps the known one. The reaction map
     * is assigned by reference, so both objects then share it. Always returns true.
     */
    public boolean merge(AdvancedDocument advancedDocument) {
        super.merge(advancedDocument);

        this.mLink = advancedDocument.mLink;
        this.name = advancedDocument.name;
        this.fromUserId = advancedDocument.fromUserId;
        this.updatedAt = advancedDocument.updatedAt;
        this.message = advancedDocument.message;
        this.parentDocID = advancedDocument.parentDocID;
        if(advancedDocument.docRole != null)
            this.docRole = advancedDocument.docRole;
        this.isPinned = advancedDocument.isPinned;
        this.isPublicShareEnabled = advancedDocument.isPublicShareEnabled;
        this.publicLink = advancedDocument.publicLink;
        this.autoDeleteFileDate = advancedDocument.autoDeleteFileDate;
        this.visibility = advancedDocument.visibility;
        this.conversationName = advancedDocument.conversationName;
        this.bgColor = advancedDocument.bgColor;
        this.reactionModelHashmap = advancedDocument.reactionModelHashmap;

        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Uses the default locale's Collator, so two ids count as equal whenever the collator
        // compares them as equal.
        if (Collator.getInstance().equals(id, ((AdvancedDocument) o).id)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return name;
    }

}
