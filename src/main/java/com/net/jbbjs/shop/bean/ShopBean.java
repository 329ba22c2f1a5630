/*
 * Gson-filled product read by several shares: the shop share uses waretitle and mainPictureUrl,
 * the bargain share uses cutId, and the collected product-video share uses attribute and
 * video_pic.
 */
package com.net.jbbjs.shop.bean;

/**
 * A product, as the server sends it.
 */
public class ShopBean {

  private String waretitle;
  private String mainPictureUrl;
  private String cutId;
  private String attribute;
  private String video_pic;
  private String uid;

  public String getWaretitle() {
    return waretitle;
  }

  public String getMainPictureUrl() {
    return mainPictureUrl;
  }

  public String getCutId() {
    return cutId;
  }

  public String getAttribute() {
    return attribute;
  }

  public String getVideo_pic() {
    return video_pic;
  }

  public String getUid() {
    return uid;
  }
}
