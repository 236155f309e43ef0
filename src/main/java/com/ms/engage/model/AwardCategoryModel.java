/*
 * Holds one award category as a cached model, keyed by the id given to the base constructor, with
 * its display name, a recipient permission string and its sub-award models.
 */
package com.ms.engage.model;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MModel;

public class AwardCategoryModel extends MModel {
    public MModelVector<AwardSubCategoryModel> subAwards = new MModelVector<>();
    public String name;
    public String recipientPermission;
    public AwardCategoryModel(String id, String name) {
        super(id);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setSubAwards(MModelVector<AwardSubCategoryModel> subAwards) {
        this.subAwards = subAwards;
    }
}
