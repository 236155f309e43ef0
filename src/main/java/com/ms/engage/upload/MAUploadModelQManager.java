package com.ms.engage.upload;

/**
 * Keeps the records of pending uploads (a post's, comment's or task's attachments, a document),
 * so the upload listener can find a record by the id it was filed under once its files are
 * through, and drop it.
 */
public class MAUploadModelQManager {

    private static MAUploadModelQManager instance;

    public final MAUploadModelQ modelQ = new MAUploadModelQ();

    public static synchronized MAUploadModelQManager getInstance() {
        if (instance == null) {
            instance = new MAUploadModelQManager();
        }
        return instance;
    }

    /** Files the record; one already held under the same id is not filed twice. */
    public void addModelToQueue(MAUploadModel model) {
        synchronized (modelQ.modelLock) {
            if (model != null && !modelQ.containsModel(model)) {
                modelQ.add(model);
            }
        }
    }

    public MAUploadModel getModelById(String modelId) {
        if (modelId == null) {
            return null;
        }
        synchronized (modelQ.modelLock) {
            return modelQ.getModelById(modelId);
        }
    }

    public void removeModelFromQueue(MAUploadModel model) {
        if (model == null) {
            return;
        }
        synchronized (modelQ.modelLock) {
            modelQ.remove(model);
        }
    }
}
