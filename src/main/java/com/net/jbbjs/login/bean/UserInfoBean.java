/*
 * Gson-filled user; the invite and red-packet share links take nickName and inviteCode from it.
 */
package com.net.jbbjs.login.bean;

/**
 * The logged-in user, as the server sends it.
 */
public class UserInfoBean {

  private String nickName;
  private String inviteCode;

  public String getNickName() {
    return nickName;
  }

  public String getInviteCode() {
    return inviteCode;
  }
}
