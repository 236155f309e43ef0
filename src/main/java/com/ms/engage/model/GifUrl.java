/*
 * Groups a GIF's original and small URLs with its GifModel.
 */
package com.ms.engage.model;

public class GifUrl {
    public String originalUrl;
    public String smallUrl;
    public GifModel model;

}
