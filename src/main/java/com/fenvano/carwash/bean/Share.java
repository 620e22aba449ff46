/*
 * Describes one share entry with a long id, type, title, description, img, url, path, username and
 * webPage strings, plus createTime and alterTime longs, each through a plain get/set pair.
 */
package com.fenvano.carwash.bean;

public class Share {

    private long id;
    private String type;
    private String title;
    private String description;
    /**
     * url and webPage are separate strings. The class neither chooses between them nor fills one
     * from the other.
     */
    private String url;
    private String img;
    /**
     * path and username match the two fields of MiniProgramJmpObj, but here they stay independent
     * strings and no such object is built from them.
     */
    private String path;
    private String username;
    private String webPage;
    /**
     * createTime and alterTime are 0 until set, and nothing here orders or updates them.
     */
    private long createTime;
    private long alterTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWebPage() {
        return webPage;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getAlterTime() {
        return alterTime;
    }

    public void setAlterTime(long alterTime) {
        this.alterTime = alterTime;
    }
}
