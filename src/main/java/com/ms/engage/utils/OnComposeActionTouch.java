package com.ms.engage.utils;

/**
 * A screen with a compose (+) button: the compose dialog shows and hides the button around its own
 * lifetime and hands the "More" entry back to the screen.
 */
public interface OnComposeActionTouch {

    void showComposeBtn();

    void hideComposeBtn();

    void onMoreClick();
}
