package com.ms.engage.tour;

/** Told when a showcase overlay appears and when it is dismissed. */
public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
