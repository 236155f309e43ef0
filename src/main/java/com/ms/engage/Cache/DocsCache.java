package com.ms.engage.Cache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;

/**
 * The documents library as the app holds it: every known file and folder by id, the search
 * results, the files downloaded to the device, the current multi-selection and the sort the user
 * chose (position 0 name, 1 date, 2 size; order 0 ascending, 1 descending).
 */
public class DocsCache {

    private static DocsCache instance;

    public static HashMap<String, AdvancedDocument> masterDocsList = new HashMap<>();
    public static MModelVector<AdvancedDocument> searchDocsList = new MModelVector<>();
    public static MModelVector<AdvancedDocument> downloadDocuments = new MModelVector<>();
    public static MModelVector<AdvancedDocument> tempSavedDocuments = new MModelVector<>();
    public static HashMap<String, AdvancedDocument> tempSelection = new HashMap<>();
    public static AdvancedDocument tempSelectionObj;
    public static int currentSortPos;
    public static int currentSortOrder;

    public static synchronized DocsCache getInstance() {
        if (instance == null) {
            instance = new DocsCache();
        }
        return instance;
    }

    /** Makes sure every collection exists before the stored documents are loaded into them. */
    public void init() {
        if (masterDocsList == null) masterDocsList = new HashMap<>();
        if (searchDocsList == null) searchDocsList = new MModelVector<>();
        if (downloadDocuments == null) downloadDocuments = new MModelVector<>();
        if (tempSavedDocuments == null) tempSavedDocuments = new MModelVector<>();
        if (tempSelection == null) tempSelection = new HashMap<>();
        // the root of the document tree ("0"), which the cache loads and the folder screens read
        if (!masterDocsList.containsKey("0")) masterDocsList.put("0", new MFolder("0", "", "Y"));
    }

    /** Forgets every document, selection and sort choice (sign-out). */
    public void clearAll() {
        init();
        masterDocsList.clear();
        searchDocsList.clear();
        downloadDocuments.clear();
        tempSavedDocuments.clear();
        tempSelection.clear();
        tempSelectionObj = null;
        currentSortPos = 0;
        currentSortOrder = 0;
        // the root folder "0" stays, as init holds it (the cache load reads it)
        init();
    }

    /**
     * Records a file saved on the device: it goes to the top of the downloads (replacing an older
     * copy of the same id) and into the master list when it is not known there yet.
     */
    public void addDownloadedDocument(MFile file, boolean fromChatDownload) {
        if (file == null || file.id == null) {
            return;
        }
        init();
        downloadDocuments.remove(file.id);
        downloadDocuments.add(0, file);
        if (!masterDocsList.containsKey(file.id)) {
            masterDocsList.put(file.id, file);
        }
    }

    /** Builds the comments of a document from the COMMENT_LIST of its server map into the vector. */
    public Vector<Comment> addComments(Vector<Comment> comments, HashMap data) {
        if (data != null && data.get("COMMENT_LIST") instanceof List) {
            for (Object entry : (List<?>) data.get("COMMENT_LIST")) {
                if (entry instanceof HashMap) {
                    comments.add(new Comment((HashMap) entry));
                }
            }
        }
        return comments;
    }

    /**
     * A page of a folder (request type 370; the root's request names no folder: "0"): data.folders and
     * data.files, each read by the MFolder/MFile parsers (a file's link: mlink; its metadata fields: subfields),
     * become the folder's folders and files (page 1 replaces them, a later data.page adds to them) and are kept in
     * the master list, in this folder, whose name each takes as its folder's (parentDocName; not the top's, nor a list's).
     */
    public void handleFolderDocs(String folderId, HashMap<String, Object> response) {
        if (response == null || !(response.get("data") instanceof HashMap)) {
            return;
        }
        init();
        String id = folderId == null || folderId.isEmpty() ? "0" : folderId;
        if (!(masterDocsList.get(id) instanceof MFolder)) masterDocsList.put(id, new MFolder(id, "", "Y"));
        MFolder folder = (MFolder) masterDocsList.get(id);
        HashMap<?, ?> data = (HashMap<?, ?>) response.get("data");
        if (data.get("page") == null || "1".equals(String.valueOf(data.get("page")))) {
            folder.folders.clear();
            folder.uploadFolders.clear();
            folder.files.clear();
        }
        List<Object> entries = new ArrayList<>();
        if (data.get("folders") instanceof List) entries.addAll((List<?>) data.get("folders"));
        if (data.get("files") instanceof List) entries.addAll((List<?>) data.get("files"));
        for (Object entry : entries) {
            if (!(entry instanceof HashMap) || ((HashMap<?, ?>) entry).get("IN") == null) {
                continue;
            }
            HashMap<?, ?> map = (HashMap<?, ?>) entry;
            AdvancedDocument doc = "Y".equals(map.get("IF")) ? new MFolder(map) : new MFile(map);
            doc.parentDocID = id;
            doc.mLink = (String) map.get("mlink");
            doc.isPinned = Boolean.TRUE.equals(map.get("is_pinned"));
            if (doc instanceof MFile) readSubfields(map.get("subfields"), ((MFile) doc).subfields);
            AdvancedDocument known = masterDocsList.get(doc.id);
            if (known instanceof MFolder && doc instanceof MFolder) {
                ((MFolder) known).merge((MFolder) doc);
                doc = known;
            } else if (known instanceof MFile && doc instanceof MFile) {
                ((MFile) known).merge((MFile) doc);
                doc = known;
            } else {
                masterDocsList.put(doc.id, doc);
            }
            if (!isList(id)) doc.parentDocName = folder.name;
            // the answer gives no folder a role of its own, so each takes uploads (the share flow lists uploadFolders)
            if (doc instanceof MFolder && !folder.folders.contains(doc)) folder.folders.add((MFolder) doc);
            if (doc instanceof MFolder && !folder.uploadFolders.contains(doc)) folder.uploadFolders.add((MFolder) doc);
            if (doc instanceof MFile && !folder.files.contains(doc)) folder.files.add((MFile) doc);
        }
    }

    /** Whether the id names the top folder or the pinned, recent or shared list, none of which a document names as its folder. */
    private static boolean isList(String id) {
        return Arrays.asList("0", "PINNED", "RECENT", "SHARED").contains(id);
    }

    /** A file's metadata fields (subfields: id, name, value, type, required) as FileSubfieldModels. */
    public static void readSubfields(Object list, List<com.ms.engage.model.FileSubfieldModel> into) {
        for (Object entry : list instanceof List ? (List<?>) list : new ArrayList<>()) {
            HashMap<?, ?> field = (HashMap<?, ?>) entry;
            into.add(new com.ms.engage.model.FileSubfieldModel(String.valueOf(field.get("id")), String.valueOf(field.get("name")),
                    String.valueOf(field.get("value")), new ArrayList<>(), String.valueOf(field.get("type")), Boolean.TRUE.equals(field.get("required"))));
        }
    }

    /**
     * A folder made (request type 372; extra info: the parent's id): data, read by the MFolder parser, is kept in the
     * master list and heads the parent's folders; the answer takes its id under newFolderId, the extra info its screen reads.
     */
    public void handleNewFolder(String parentId, HashMap<String, Object> response) {
        if (response == null || !(response.get("data") instanceof HashMap) || !(masterDocsList.get(parentId) instanceof MFolder)) {
            return;
        }
        MFolder made = new MFolder((HashMap<?, ?>) response.get("data"));
        made.parentDocID = parentId;
        masterDocsList.put(made.id, made);
        ((MFolder) masterDocsList.get(parentId)).folders.add(0, made);
        ((MFolder) masterDocsList.get(parentId)).uploadFolders.add(0, made);
        response.put("newFolderId", made.id);
    }

    /**
     * Documents moved (request types 369 and 373; data.moved, each with IN): each leaves every folder's lists that held
     * it and joins the destination's, when that folder is known, taking its name as its folder's.
     */
    public void handleMovedDocs(String destination, HashMap<String, Object> response) {
        if (response == null || !(response.get("data") instanceof HashMap) || !(((HashMap<?, ?>) response.get("data")).get("moved") instanceof List)) {
            return;
        }
        for (Object entry : (List<?>) ((HashMap<?, ?>) response.get("data")).get("moved")) {
            AdvancedDocument doc = entry instanceof HashMap ? masterDocsList.get(String.valueOf(((HashMap<?, ?>) entry).get("IN"))) : null;
            if (doc == null) {
                continue;
            }
            for (AdvancedDocument each : masterDocsList.values()) {
                if (each instanceof MFolder) {
                    ((MFolder) each).folders.remove(doc);
                    ((MFolder) each).uploadFolders.remove(doc);
                    ((MFolder) each).files.remove(doc);
                }
            }
            doc.parentDocID = destination;
            doc.parentDocName = isList(destination) || masterDocsList.get(destination) == null ? "" : masterDocsList.get(destination).name;
            if (masterDocsList.get(destination) instanceof MFolder) {
                MFolder to = (MFolder) masterDocsList.get(destination);
                if (doc instanceof MFolder) {
                    to.folders.add((MFolder) doc);
                    to.uploadFolders.add((MFolder) doc);
                } else if (doc instanceof MFile) {
                    to.files.add((MFile) doc);
                }
            }
        }
    }

    /**
     * A file's details (request type 124; extra info: the file's id): data, read by the MFile parser (its metadata
     * fields: subfields, as a folder's page reads them), updates the file known in the master list or is kept there (a
     * file opened from a link was not listed before).
     */
    public void handleDocDetails(String docId, HashMap<String, Object> response) {
        if (response == null || !(response.get("data") instanceof HashMap)) {
            return;
        }
        init();
        HashMap<?, ?> map = (HashMap<?, ?>) response.get("data");
        MFile doc = new MFile(map);
        if (doc.id == null) doc.id = docId;
        doc.mLink = (String) map.get("mlink");
        doc.isPinned = Boolean.TRUE.equals(map.get("is_pinned"));
        readSubfields(map.get("subfields"), doc.subfields);
        AdvancedDocument known = masterDocsList.get(doc.id);
        if (known instanceof MFile) {
            doc.parentDocID = known.parentDocID;
            ((MFile) known).merge(doc);
        } else {
            masterDocsList.put(doc.id, doc);
        }
    }

    /**
     * Adds the files and folders of a search response (data: folders, files) to the search results
     * and to the master list, each placed in the folder searched. A known document is updated from
     * the response. In the share flow only folders are listed, as only a folder can receive a file.
     */
    public void handleAddFilesAndFolderstoSearchList(MFolder parent, HashMap<String, Object> response, boolean isShareFlow) {
        if (response == null || !(response.get("data") instanceof HashMap)) {
            return;
        }
        init();
        HashMap<?, ?> data = (HashMap<?, ?>) response.get("data");
        List<Object> entries = new ArrayList<>();
        if (data.get("folders") instanceof List) entries.addAll((List<?>) data.get("folders"));
        if (data.get("files") instanceof List) entries.addAll((List<?>) data.get("files"));
        for (Object entry : entries) {
            if (!(entry instanceof HashMap)) {
                continue;
            }
            HashMap<?, ?> map = (HashMap<?, ?>) entry;
            boolean isFolder = "Y".equals(map.get("IF"));
            if (isShareFlow && !isFolder) {
                continue;
            }
            AdvancedDocument doc = isFolder ? new MFolder(map) : new MFile(map);
            if (doc.id == null) {
                continue;
            }
            if (parent != null && parent.id != null) {
                doc.parentDocID = parent.id;
            }
            AdvancedDocument known = masterDocsList.get(doc.id);
            if (known instanceof MFile && !isFolder) {
                ((MFile) known).merge(map);
                doc = known;
            } else if (known instanceof MFolder && isFolder) {
                ((MFolder) known).merge((MFolder) doc);
                doc = known;
            } else {
                masterDocsList.put(doc.id, doc);
            }
            if (!searchDocsList.contains(doc)) {
                searchDocsList.add(doc);
            }
        }
    }
}
