package com.fenvano.carwash.ui.comment;

/**
 * A picture attached to a comment: the local file path, and the server URL once it is uploaded.
 */
public class CommentImage {

    private String path;
    private String url;

    public CommentImage() {
    }

    public CommentImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
