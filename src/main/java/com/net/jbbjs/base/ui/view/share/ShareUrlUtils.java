/*
 * Builds the H5 links that shares point to. Each builder puts an id into a fixed page path (for
 * live rooms, also a name and a picture), and setBasaeUrl adds the host unless the string already
 * starts with http.
 */
package com.net.jbbjs.base.ui.view.share;

/**
 * The H5 pages that a share links to.
 */
public class ShareUrlUtils {

  /**
   * A path gets the H5 host put before it; a full link stays as it is.
   */
  public static String setBasaeUrl(String url) {
    // This is a plain prefix test, so https links pass unchanged; a null url throws here.
    return url.startsWith("http") ? url : "https://app.example/" + url;
  }

  /**
   * Only name goes through ShareBeanUtils.encodeName, and the tests expect "Ann Lee" to come out
   * as "Ann+Lee"; uid and pic go in as given.
   */
  public static String setLiveShareUrl(String uid, String name, String pic) {
    return setBasaeUrl("mod/static/live/index.html?uid=" + uid + "&name="
        + ShareBeanUtils.encodeName(name) + "&pic=" + pic);
  }

  public static String setShopVideoShareUrl(String uid) {
    return setBasaeUrl("mod/static/shopvideo/index.html?uid=" + uid);
  }

  public static String setVideoShareUrl(String uid) {
    return setBasaeUrl("mod/static/video/index.html?uid=" + uid);
  }
}
