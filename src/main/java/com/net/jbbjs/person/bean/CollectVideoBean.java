package com.net.jbbjs.person.bean;

/**
 * A page of collected videos, as the server sends it.
 */
public class CollectVideoBean {

  /**
   * The same fields as a video of one's own.
   */
  public static class ContentBean extends VideoBean.ContentBean {
  }
}
