/*
 * Gson-filled video whose type picks the share: 1 gives a shop-video link, 2 gives a baby-video
 * link with wareabstract as detail, and any other value leaves kind, detail and link unset.
 */
package com.net.jbbjs.sunbaby.bean;

/**
 * A shop's (type 1) or a baby's (type 2) video, as the server sends it.
 */
public class BabyVideoBean {

  private String waretitle;
  private String uid;
  private String shopPic;
  private int type;
  private String wareabstract;

  public String getWaretitle() {
    return waretitle;
  }

  public String getUid() {
    return uid;
  }

  public String getShopPic() {
    return shopPic;
  }

  public int getType() {
    return type;
  }

  public String getWareabstract() {
    return wareabstract;
  }
}
