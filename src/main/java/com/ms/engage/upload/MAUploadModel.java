/*
 * Holds one pending upload: its gallery attachments, the model it belongs to, ids for the model
 * and feed, and an integer status drawn from the constants below. Each instance takes the next id
 * from a static counter. Attachment lists are edited in two ways. Single items are matched by
 * object equality. Collections are matched by the CustomGalleryItem id field, and removals by
 * collection are also copied into removedList.
 */
package com.ms.engage.upload;

import com.ms.engage.Cache.CustomGalleryItem;

import java.util.ArrayList;
import java.util.Collection;

public class MAUploadModel {
    /**
     * Status values. The constructors set WAITING, -1, and the queue class looks up models at -1
     * and at 0, PICKED_UP.
     */
    public static final int CANCEL = 4;
    public static final int FAILURE = 3;
    public static final int PICKED_UP = 0;
    public static final int PROCESSING = 1;
    public static final int SUCCESS = 2;
    public static final int WAITING = -1;
    /**
     * Static counter shared by all instances. Each constructor reads it and then increments it, so
     * the first model gets id 0 and the next gets 1.
     */
    public static int autoIncreament;
    public ArrayList<CustomGalleryItem> galleryList;
    public String colleagueIds;
    public String feedId;
    public int id;
    public boolean isSendClicked;
    public String modelId;
    public Object modelObj;
    public String modelType;
    public ArrayList<CustomGalleryItem> removedList;
    public int status;

    /**
     * Starts the attachment list with the single given item, even if it is null; modelType is
     * first set to an empty string and then overwritten by the parameter.
     */
    public MAUploadModel(Object modelObj, CustomGalleryItem customGalleryItem, String modelId, String modelType, String feedId) {
        this.galleryList = new ArrayList<>();
        this.removedList = new ArrayList<>();
        this.modelType = "";
        this.isSendClicked = false;
        this.colleagueIds = "";
        this.status = -1;
        this.id = autoIncreament++;
        this.modelObj = modelObj;
        this.galleryList.add(customGalleryItem);
        this.modelId = modelId;
        this.modelType = modelType;
        this.feedId = feedId;
    }

    /**
     * Matches by equals, not by id, and removes only the first equal entry; nothing is recorded in
     * removedList.
     */
    public void removeAttachment(CustomGalleryItem customGalleryItem) {
        if (this.galleryList.contains(customGalleryItem)) {
            this.galleryList.remove(customGalleryItem);
        }
    }

    public void updateModelAttachmentList(CustomGalleryItem customGalleryItem) {
        this.galleryList.add(customGalleryItem);
    }

    /**
     * Replaces the freshly created empty list with every item of the collection; a null collection
     * throws NullPointerException from addAll.
     */
    public MAUploadModel(Object modelObj, Collection<? extends CustomGalleryItem> collection, String modelId, String modelType, String feedId) {
        this.galleryList = new ArrayList<>();
        this.removedList = new ArrayList<>();
        this.modelType = "";
        this.isSendClicked = false;
        this.colleagueIds = "";
        this.status = -1;
        this.id = autoIncreament++;
        this.modelObj = modelObj;
        this.galleryList.clear();
        this.galleryList.addAll(collection);
        this.modelId = modelId;
        this.modelType = modelType;
        this.feedId = feedId;
    }

    /**
     * Compares each incoming item against the gallery by id and records every match in
     * removedList. The actual removal from galleryList uses equals on the incoming object rather
     * than the id.
     */
    public void removeAttachment(Collection<? extends CustomGalleryItem> collection) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(collection);
        for (int i = 0; i < arrayList.size(); i++) {
            for (int j = 0; j < this.galleryList.size(); j++) {
                if (((CustomGalleryItem) arrayList.get(i)).id.equals(this.galleryList.get(j).id)) {
                    this.removedList.add((CustomGalleryItem) arrayList.get(i));
                    this.galleryList.remove(arrayList.get(i));
                }
            }
        }
    }

    /**
     * Merges by id when the gallery already has items. For example, gallery ids {a} and incoming
     * ids {a, b} end as {a, b}. Two incoming items with the same new id are both added, since each
     * is checked only against the existing list.
     */
    public void updateModelAttachmentList(Collection<? extends CustomGalleryItem> collection) {
        boolean found;
        if (this.galleryList.size() > 0) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            arrayList.addAll(collection);
            for (int i = 0; i < arrayList.size(); i++) {
                int j = 0;
                // Only add items whose id is not already in the gallery list
                while (true) {
                    if (j >= this.galleryList.size()) {
                        found = false;
                        break;
                    } else if (((CustomGalleryItem) arrayList.get(i)).id.equals(this.galleryList.get(j).id)) {
                        found = true;
                        break;
                    } else {
                        j++;
                    }
                }
                if (!found) {
                    arrayList2.add((CustomGalleryItem) arrayList.get(i));
                }
            }
            this.galleryList.addAll(arrayList2);
            arrayList.clear();
            arrayList2.clear();
            return;
        }
        // An empty gallery takes the whole collection as it is, without id checks.
        this.galleryList.clear();
        this.galleryList.addAll(collection);
    }
}
