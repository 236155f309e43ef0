package com.ms.engage.ui;

/**
 * The colleague profile screen whose contact menu (call, text, map) a ColleagueActionListener
 * answers.
 */
public final class ColleagueProfileHolder {

    public final ColleagueProfileView profileView;

    public ColleagueProfileHolder(ColleagueProfileView profileView) {
        this.profileView = profileView;
    }
}
