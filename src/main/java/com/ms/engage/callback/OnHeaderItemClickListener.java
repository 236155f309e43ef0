package com.ms.engage.callback;

/**
 * Filter choices picked from a screen's header filter menu, by position or by name.
 */
public interface OnHeaderItemClickListener {

    void handleListFilterActions(int position);

    void handleListFilterActions(String filterAction);

    void setFilterListActions(String filterAction);
}
