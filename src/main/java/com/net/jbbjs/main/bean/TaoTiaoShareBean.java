/*
 * Gson-filled article. Its title becomes the share detail, its picture the image with no size
 * suffix, and its link is used as given.
 */
package com.net.jbbjs.main.bean;

/**
 * An article (taotiao), as the server sends it.
 */
public class TaoTiaoShareBean {

  private String articletitle;
  private String articlepic;
  private String articleurl;

  public String getArticletitle() {
    return articletitle;
  }

  public String getArticlepic() {
    return articlepic;
  }

  public String getArticleurl() {
    return articleurl;
  }
}
