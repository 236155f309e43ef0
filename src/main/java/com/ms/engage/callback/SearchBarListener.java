package com.ms.engage.callback;

/**
 * What a search bar asks of the screen that hosts it.
 */
public interface SearchBarListener {

    void filterQuery(String query);

    String getHintText();

    void isSearchUIEnable(boolean isEnable);

    void searchOnServer(String query);
}
