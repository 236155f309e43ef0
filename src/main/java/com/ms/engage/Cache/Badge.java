package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * A badge a colleague has earned: its title, hint, the date it was given and its image.
 */
public class Badge implements Serializable {
    public String title;
    public String hint;
    public String createdDate;
    public String imgUrl;

    public Badge(String title, String hint, String createdDate, String imgUrl) {
        this.title = title;
        this.hint = hint;
        this.createdDate = createdDate;
        this.imgUrl = imgUrl;
    }
}
