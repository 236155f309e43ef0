package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.R$string;

/** Counts down the characters left in the team name field (at most 50) and marks the form changed. */
public final class TeamNameTextWatcher implements TextWatcher {
    public final CreateTeamFragment fragment;

    public TeamNameTextWatcher(CreateTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CreateTeamFragment fragment = this.fragment;
        fragment.teamNameCountView.setText(String.format(fragment.getString(R$string.str_char_left), String.valueOf(50 - s.length())));
        fragment.isDirty = true;
    }
}
