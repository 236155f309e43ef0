package com.ms.engage.ui;

/** Told by a list adapter that its data changed, so the sticky header decoration is rebuilt. */
public interface DecorationCallBack {
    void setHeaderDecorator();
}
