package com.net.jbbjs.live.bean;

/**
 * A red packet message, as the server sends it.
 */
public class RedPacketMsgBean {
}
