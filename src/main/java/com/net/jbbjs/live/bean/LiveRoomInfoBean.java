/*
 * Gson-filled live room with all its fields under livemap. The tests show the live share taking
 * anchoruid as uid and coverPath as image, and picking its title from shareContent, then
 * seedroomname, then nickname.
 */
package com.net.jbbjs.live.bean;

/**
 * A live room, as the server sends it.
 */
public class LiveRoomInfoBean {

  private LivemapBean livemap;

  public LivemapBean getLivemap() {
    return livemap;
  }

  public static class LivemapBean {

    private String seedroomname;
    private String nickname;
    private String shareContent;
    private String coverPath;
    private String anchoruid;

    public String getSeedroomname() {
      return seedroomname;
    }

    public String getNickname() {
      return nickname;
    }

    public String getShareContent() {
      return shareContent;
    }

    public String getCoverPath() {
      return coverPath;
    }

    public String getAnchoruid() {
      return anchoruid;
    }
  }
}
