/*
 * Extends the shared post/page model with what a company info page needs: tile and icon styling, a
 * sub-page tree, counts, governance, tap action and reactions. Both constructors set type to 4 on
 * the base model. merge copies a freshly parsed page onto this cached instance. It refills the
 * sub-page list in place, uses the incoming hasSubpage flag only when no list came, and keeps the
 * existing reactions when the incoming list is null.
 */
package com.ms.engage.model;

import com.ms.engage.Cache.PostPageBaseModel;

import java.util.ArrayList;

public class CompanyInfoModel extends PostPageBaseModel {
    public boolean nonMemberPageAccess, isSystem, hasSubpage;
    public String mobileUrl, iconClass;
    public String tileImgUrl = "", tileName = "", pageType = "", lang = "";
    /**
     * merge clears and refills this list rather than replacing it, so references to it held
     * elsewhere stay current.
     */
    public ArrayList<CompanyInfoModel> subpages = new ArrayList<>();
    public CompanyInfoModel parent;
    public String position, convName;
    public transient String fullName = "";
    public boolean isNewsPage;
    public boolean isExternalPage;
    public int iconColor;
    public String externalPageURL = "";
    public boolean isLocationPage;
    public transient String coverImage;
    public int coverColor = -1;
    /**
     * Starts true for a new page, and merge overwrites it with the incoming value.
     */
    public boolean isDirty = true;
    public boolean isShowingTranslatedText;
    public transient boolean isShowBanner;
    public boolean govEnabled;
    /**
     * The counts are kept as strings and start at "0". merge copies them as they come.
     */
    public String totalCount="0";
    public String subPageCount="0";


    public GovernanceModel governanceModel;
    // What a tap on the page's row opens (a page, the teams list or another app's screen), and
    // whether it opens that action without loading the page first.
    public String action = "";
    public boolean isNoLoadPage;
    // The page's content is a wiki.
    public boolean isWikiContent;
    // The reactions given to the page.
    public ArrayList<ReactionsModel> reactionModels = new ArrayList<>();

    public CompanyInfoModel(String id) {
        super(id);
        type = 4;
    }

    public CompanyInfoModel(String id, String name, String position,
                            boolean nonMemberPageAccess, boolean isSystem, boolean hasSubpage,
                            boolean isNewsPage, String mobileUrl, String short_name) {
        super(id);
        this.name = name;
        this.shortName = short_name;
        this.position = position;
        this.nonMemberPageAccess = nonMemberPageAccess;
        this.isSystem = isSystem;
        this.hasSubpage = hasSubpage;
        this.isNewsPage = isNewsPage;
        this.mobileUrl = mobileUrl;
        type = 4;
    }

    @Override
    public String getName() {
        return name;
    }

    public void merge(CompanyInfoModel page) {
        super.merge(page);
        // A null or empty incoming tile URL is stored as an empty string, so readers can test its
        // length without a null check.
        if (page.tileImgUrl != null && page.tileImgUrl.length() != 0) {
            this.tileImgUrl = page.tileImgUrl;
        } else {
            this.tileImgUrl = "";
        }
        if (page.subpages != null) {
            subpages.clear();
            subpages.addAll(page.subpages);
            // A non-empty list sets hasSubpage, but an empty list leaves the old flag as it was: a
            // page that had true keeps true.
            if (!subpages.isEmpty()) {
                hasSubpage = true;
            }
        }else {
            hasSubpage = page.hasSubpage;
        }

        this.fullName = page.fullName;
        this.nonMemberPageAccess = page.nonMemberPageAccess;
        this.isSystem = page.isSystem;
        this.mobileUrl = page.mobileUrl;
        this.iconClass = page.iconClass;
        this.iconColor = page.iconColor;
        this.tileName = page.tileName;
        this.pageType = page.pageType;
        this.lang = page.lang;
        this.isExternalPage = page.isExternalPage;
        this.externalPageURL = page.externalPageURL;
        this.subPageCount = page.subPageCount;
        this.isDirty = page.isDirty;

        this.totalCount= page.totalCount;
        this.isLocationPage = page.isLocationPage;
        this.isNewsPage = page.isNewsPage;
        this.viewsCount = page.viewsCount;
        this.convName = page.convName;
        this.governanceModel = page.governanceModel;
        this.govEnabled=page.govEnabled;
        this.action = page.action;
        this.isNoLoadPage = page.isNoLoadPage;
        this.isWikiContent = page.isWikiContent;
        // Reactions are shared by reference with the incoming page, not copied.
        if (page.reactionModels != null) {
            this.reactionModels = page.reactionModels;
        }
    }

    @Override
    public String toString() {
        return this.name;
    }

}
