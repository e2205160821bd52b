package com.sylafen.conversa2;

/**
 * One carousel item of the home slider: the image to show and the link a tap opens.
 */
public class SliderData {

    private String imgUrl;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
