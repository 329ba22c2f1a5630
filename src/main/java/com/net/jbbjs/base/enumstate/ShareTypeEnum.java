/*
 * The kinds of content a share can carry; each ShareBean stores one of them.
 */
package com.net.jbbjs.base.enumstate;

/**
 * What a ShareBean shares.
 */
public enum ShareTypeEnum {
  LIVE, SHOP_VIDEO, BABY_VIDEO, SHOP, INVITE_FRIEND, SYSTEM_MSG, TAOTIAO, RED_PACKET
}
