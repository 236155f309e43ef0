package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.Cache.Post;

/**
 * A parent wiki picked in ChooseWikiScreen's flyout (mode 1): the list moves to that wiki's sub-wikis
 * and the flyout closes.
 */
public final class WikiItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseWikiScreen screen;
    public final WikiHierarchyAdapter adapter;
    public final int mode;

    public WikiItemClickListener(ChooseWikiScreen screen, WikiHierarchyAdapter adapter, int mode) {
        this.screen = screen;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Post wiki = adapter.getItem(position);
        if (screen.mPopupWindow != null)
            screen.mPopupWindow.dismiss();
        if (wiki == null)
            return;
        screen.selectedWikiId = wiki.id;
        screen.loadSubWikis();
    }
}
