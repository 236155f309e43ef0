package com.ms.engage.ui;

/**
 * Target of the delete-education confirmation (DialogClickListener kind 13): names the education
 * fragment whose edited entry is removed before the profile is saved.
 */
public final class EducationDeleteHolder {
    public final EditEucationFragment fragment;

    public EducationDeleteHolder(EditEucationFragment fragment) {
        this.fragment = fragment;
    }
}
