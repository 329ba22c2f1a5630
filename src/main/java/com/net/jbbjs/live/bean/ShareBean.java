/*
 * Plain holder that the share builders fill and the share UI reads. It has no logic, so any field
 * a builder skips stays null, and type stays 0. A type of 0 means imgUrl is a remote link.
 */
package com.net.jbbjs.live.bean;

import com.net.jbbjs.base.enumstate.ShareTypeEnum;

/**
 * What one share sends: title, detail, Weibo text, image and links.
 */
public class ShareBean {

  /**
   * Left null when the kind can't be told, as for a baby video of type 3.
   */
  private ShareTypeEnum shareTypeEnum;
  private String title;
  private String detail;
  /**
   * Equal to the title in every case the tests check.
   */
  private String sinaTxt;
  /**
   * 1: imgUrl is a local file.
   */
  private int type;
  /**
   * In the tests, remote images mostly carry a ?w=200&h=200 size suffix; local ones are a cache
   * file path.
   */
  private String imgUrl;
  private String url;
  /**
   * A page path, such as pages/liveroom/index for a live room or pages/home/index for an invite.
   */
  private String pagesUrl;
  private String uid;

  public ShareTypeEnum getShareTypeEnum() {
    return shareTypeEnum;
  }

  public void setShareTypeEnum(ShareTypeEnum shareTypeEnum) {
    this.shareTypeEnum = shareTypeEnum;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDetail() {
    return detail;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  public String getSinaTxt() {
    return sinaTxt;
  }

  public void setSinaTxt(String sinaTxt) {
    this.sinaTxt = sinaTxt;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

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

  public String getPagesUrl() {
    return pagesUrl;
  }

  public void setPagesUrl(String pagesUrl) {
    this.pagesUrl = pagesUrl;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }
}
