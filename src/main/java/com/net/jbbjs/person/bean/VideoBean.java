/*
 * Gson-filled holder for the user's videos. CollectVideoBean.ContentBean extends ContentBean, so
 * shares of own and collected videos read the same title, details, picture and uid getters.
 */
package com.net.jbbjs.person.bean;

/**
 * A page of the user's own videos, as the server sends it.
 */
public class VideoBean {

  public static class ContentBean {

    private String video_title;
    private String video_details;
    private String video_pic;
    private String uid;

    public String getVideo_title() {
      return video_title;
    }

    public String getVideo_details() {
      return video_details;
    }

    public String getVideo_pic() {
      return video_pic;
    }

    public String getUid() {
      return uid;
    }
  }
}
