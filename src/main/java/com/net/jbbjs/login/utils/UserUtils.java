/*
 * Keeps the logged-in user in one static field shared by the whole process. Share builders read
 * it, so set it before building an invite or red-packet share.
 */
package com.net.jbbjs.login.utils;

import com.net.jbbjs.login.bean.UserInfoBean;

/**
 * Holds the logged-in user.
 */
public class UserUtils {

  private static UserInfoBean userInfo;

  /**
   * Stored at login.
   */
  public static void setUserInfo(UserInfoBean userInfoBean) {
    userInfo = userInfoBean;
  }

  /**
   * Null while nobody is logged in.
   */
  public static UserInfoBean getUserInfo() {
    return userInfo;
  }
}
