/*
 * Gson-filled holder for system messages; its nested ContentBean supplies the title, image path
 * and link that a system-message share reads.
 */
package com.net.jbbjs.chat.bean;

/**
 * A page of system messages, as the server sends it.
 */
public class SystemMsgBean {

  public static class PageBean {

    public static class ContentBean {

      private String title;
      private String imgUrl;
      private String linkData;

      public String getTitle() {
        return title;
      }

      public String getImgUrl() {
        return imgUrl;
      }

      public String getLinkData() {
        return linkData;
      }
    }
  }
}
