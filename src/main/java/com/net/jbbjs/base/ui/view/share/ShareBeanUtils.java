/*
 * Builds ShareBean objects for each kind of shareable content: live rooms, videos, products,
 * bargain items, invites, system messages, articles and red packets. Each builder fills in a
 * title, a detail, the Sina text, a ShareTypeEnum, an image URL and a link, and most links are
 * produced by ShareUrlUtils. Remote images follow one pattern. A null, empty or literal "null"
 * path falls back to the ShareUtils logo with type 1, and otherwise the path is joined to a fixed
 * image host. The invite and red-packet builders instead read the current user from UserUtils and
 * put the URL-encoded nickname into the link through encodeName.
 */
package com.net.jbbjs.base.ui.view.share;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.net.jbbjs.base.enumstate.ShareTypeEnum;
import com.net.jbbjs.chat.bean.SystemMsgBean;
import com.net.jbbjs.live.bean.LiveRoomInfoBean;
import com.net.jbbjs.live.bean.RedPacketMsgBean;
import com.net.jbbjs.live.bean.ShareBean;
import com.net.jbbjs.login.bean.UserInfoBean;
import com.net.jbbjs.login.utils.UserUtils;
import com.net.jbbjs.main.bean.TaoTiaoShareBean;
import com.net.jbbjs.person.bean.CollectVideoBean;
import com.net.jbbjs.person.bean.VideoBean;
import com.net.jbbjs.shop.bean.ShopBean;
import com.net.jbbjs.sunbaby.bean.BabyVideoBean;

import java.util.Locale;

public class ShareBeanUtils {

  /**
   * Shared detail text, used by live, product and shop-video shares.
   */
  public static final String DETAIL_ONE = "传承好物轻松拍 臻品直播源头价 假一赔三不封顶，购物无忧有保证。";
  /**
   * 直播
   */
  public static final String LIVE_TITLE = "这家「*_*」，比商场打完折还便宜!";
  /**
   * Aliases DETAIL_ONE, so editing DETAIL_ONE also changes the live share detail.
   */
  public static final String LIVE_DETAIL = DETAIL_ONE;

  /**
   * 红包
   */
  public static final String REDPACKET_TITLE = "逛翡翠珠宝源头市场！抢现金红包！";
  public static final String REDPACKET_DETAIL = "我的红包已到账，你也来试试手气！";

  /**
   * 邀请好友
   */
  public static final String INVITE_FRIEND_TITLE = "珠宝•文玩•品味生活，上众宝通0元拿回家!";
  /**
   * 淘条
   */
  public static final String TAOTIAO_TITLE = "珠宝•文玩•品味生活";
  /**
   * The room name wins over the nickname. The chosen name replaces the "*_*" placeholder in
   * LIVE_TITLE only when the room has no share content, and it is always passed to the share URL.
   * For example, an empty room name with nickname "A" gives the LIVE_TITLE text with "A" in place
   * of "*_*".
   */
  public static ShareBean getLiveShareBean(Context context, LiveRoomInfoBean liveRoomInfoBean) {
    ShareBean shareBean = new ShareBean();
    //优先使用直播间名字
    String name = liveRoomInfoBean.getLivemap().getSeedroomname();
    if (TextUtils.isEmpty(liveRoomInfoBean.getLivemap().getSeedroomname())) {
      //再使用昵称
      name = liveRoomInfoBean.getLivemap().getNickname();
    }
    shareBean.setShareTypeEnum(ShareTypeEnum.LIVE);
    if(liveRoomInfoBean.getLivemap() != null && !TextUtils.isEmpty(liveRoomInfoBean.getLivemap().getShareContent()) ){
      shareBean.setTitle(liveRoomInfoBean.getLivemap().getShareContent());
    }else {
      shareBean.setTitle(LIVE_TITLE.replace("*_*", name));
    }
    shareBean.setDetail(LIVE_DETAIL);
    // Copies whichever title the branch above chose, so it must run after that branch.
    shareBean.setSinaTxt(shareBean.getTitle());
    // The text "null" is treated like a missing path, together with null and the empty string.
    if (liveRoomInfoBean.getLivemap().getCoverPath() == null
        || "null".equals(liveRoomInfoBean.getLivemap().getCoverPath())
        || TextUtils.isEmpty(liveRoomInfoBean.getLivemap().getCoverPath())) {
      // Type 1 is set only together with a logo image in every builder here.
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      // Appends the size query to the host and path; a cover of "a/b.jpg" becomes the host
      // followed by "a/b.jpg?w=200&h=200".
      shareBean.setImgUrl("https://app.example:8442/" + liveRoomInfoBean.getLivemap().getCoverPath() + setImgUrlSize());
    }
    shareBean.setUrl(
        ShareUrlUtils.setLiveShareUrl(liveRoomInfoBean.getLivemap().getAnchoruid(), name,
            liveRoomInfoBean.getLivemap().getCoverPath()));
    // Page path carried alongside the web link; the invite share uses "pages/home/index" instead.
    shareBean.setPagesUrl("pages/liveroom/index");
    shareBean.setUid(liveRoomInfoBean.getLivemap().getAnchoruid());
    return shareBean;
  }

  /**
   * 视频分享
   */
  public static ShareBean getBabyVideoShareBean(Context context, BabyVideoBean videoBean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(videoBean.getWaretitle());
    shareBean.setSinaTxt(videoBean.getWaretitle());
    shareBean.setUid(videoBean.getUid());

    if (videoBean.getShopPic() == null
        || "null".equals(videoBean.getShopPic())
        || TextUtils.isEmpty(videoBean.getShopPic())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/" + videoBean.getShopPic() + setImgUrlSize());
    }

    // Type 1 gives a shop-video URL with DETAIL_ONE, and type 2 gives a baby-video URL with the
    // abstract as detail. Any other type leaves the share type, URL and detail unset.
    if (videoBean.getType() == 1) {
      shareBean.setShareTypeEnum(ShareTypeEnum.SHOP_VIDEO);
      shareBean.setUrl(ShareUrlUtils.setShopVideoShareUrl(videoBean.getUid()));
      shareBean.setDetail(DETAIL_ONE);
    } else if (videoBean.getType() == 2) {
      shareBean.setShareTypeEnum(ShareTypeEnum.BABY_VIDEO);
      shareBean.setUrl(ShareUrlUtils.setVideoShareUrl(videoBean.getUid()));
      // Appending "" turns a null abstract into the text "null" instead of null.
      shareBean.setDetail(videoBean.getWareabstract() + "");
    }
    return shareBean;
  }

  public static ShareBean getVideoManageShareBean(Context context, VideoBean.ContentBean contentBean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(contentBean.getVideo_title());
    shareBean.setSinaTxt(contentBean.getVideo_title());
    shareBean.setShareTypeEnum(ShareTypeEnum.BABY_VIDEO);
    // Unlike the collect variant, there is no + "" here, so a null detail stays null.
    shareBean.setDetail(contentBean.getVideo_details());

    if (contentBean.getVideo_pic() == null
        || "null".equals(contentBean.getVideo_pic())
        || TextUtils.isEmpty(contentBean.getVideo_pic())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/" + contentBean.getVideo_pic() + setImgUrlSize());
    }
    // The link comes from the content uid, not from the picture or the title.
    shareBean.setUrl(ShareUrlUtils.setVideoShareUrl(contentBean.getUid()));
    return shareBean;
  }

  public static ShareBean getCollectVideoShareBean(Context context, CollectVideoBean.ContentBean contentBean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(contentBean.getVideo_title());
    shareBean.setSinaTxt(contentBean.getVideo_title());
    shareBean.setShareTypeEnum(ShareTypeEnum.BABY_VIDEO);
    shareBean.setDetail(contentBean.getVideo_details() + "");

    if (contentBean.getVideo_pic() == null
        || "null".equals(contentBean.getVideo_pic())
        || TextUtils.isEmpty(contentBean.getVideo_pic())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/" + contentBean.getVideo_pic() + setImgUrlSize());
    }
    shareBean.setUrl(ShareUrlUtils.setVideoShareUrl(contentBean.getUid()));
    return shareBean;
  }

  /**
   * 商品分享
   */
  public static ShareBean getShopShare(Context context, ShopBean bean, String path) {
    ShareBean shareBean = new ShareBean();
    String title = bean.getWaretitle();
    // Titles longer than 50 characters are cut to the first 50, so a 60-character title keeps
    // characters 0 to 49. The Sina text receives the same trimmed value.
    if (title.length() > 50) {
      title = title.substring(0, 50);
    }
    shareBean.setTitle(title);
    shareBean.setSinaTxt(title);
    shareBean.setShareTypeEnum(ShareTypeEnum.SHOP);
    shareBean.setDetail(DETAIL_ONE);
    //没有图片时使用默认图片
    if (bean.getMainPictureUrl() == null || TextUtils.isEmpty(bean.getMainPictureUrl())
        || "null".equals(bean.getMainPictureUrl())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/" + bean.getMainPictureUrl() + setImgUrlSize());
    }
    // The caller-supplied path, not a bean field, builds the shop-video share URL.
    shareBean.setUrl(ShareUrlUtils.setShopVideoShareUrl(path));
    return shareBean;
  }

  /**
   * 砍价商品分享
   */
  public static ShareBean getBargainShopShare(Context context, ShopBean bean) {
    ShareBean shareBean = new ShareBean();
    String title = "急急急！帮我砍一刀嘛，我真的很想要这款宝贝，爱你呦~";
    // The Sina text is set before trimming, so it keeps the full string while the title may be
    // shortened.
    shareBean.setSinaTxt(title);
    if (title.length() > 50) {
      title = title.substring(0, 50);
    }
    shareBean.setTitle(title);
    shareBean.setShareTypeEnum(ShareTypeEnum.SHOP);
    shareBean.setDetail("这是众宝通官方为回馈用户提供的福利，砍价到0元就能免费领取");
    //没有图片时使用默认图片
    if (bean.getMainPictureUrl() == null || TextUtils.isEmpty(bean.getMainPictureUrl())
        || "null".equals(bean.getMainPictureUrl())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/" + bean.getMainPictureUrl() + setImgUrlSize());
    }

    // The bargain page link carries the bean's cutId as a query parameter and is then passed
    // through setBasaeUrl.
    shareBean.setUrl(ShareUrlUtils.setBasaeUrl(
        "https://app.example/mod/static/bargain/index.html?cutId=" + bean.getCutId()));
    return shareBean;
  }

  /**
   * 收藏的商品视频分享
   */
  public static ShareBean getCollectCommodityVideoShareBean(Context context, ShopBean bean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(bean.getWaretitle());
    shareBean.setSinaTxt(bean.getWaretitle());
    shareBean.setShareTypeEnum(ShareTypeEnum.SHOP_VIDEO);
    // Uses the product attribute as the detail; a null attribute becomes the text "null".
    shareBean.setDetail((bean.getAttribute() + ""));

    if (bean.getVideo_pic() == null
        || "null".equals(bean.getVideo_pic())
        || TextUtils.isEmpty(bean.getVideo_pic())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/" + bean.getVideo_pic() + setImgUrlSize());
    }

    // The product-video URL is keyed by the bean uid.
    shareBean.setUrl(ShareUrlUtils.setShopVideoShareUrl(bean.getUid()));
    return shareBean;
  }

  /**
   * 邀请好友
   */
  public static ShareBean getInviteFriendShare(Context context) {
    ShareBean shareBean = new ShareBean();
    shareBean.setShareTypeEnum(ShareTypeEnum.INVITE_FRIEND);
    String contentTxt = "传承好物轻松拍，臻品直播源头价";
    shareBean.setSinaTxt(contentTxt);
    shareBean.setTitle(contentTxt);
    shareBean.setDetail(contentTxt);
    shareBean.setType(1);
    // Uses a named local asset through getLocalLogo rather than a remote picture or setLogo.
    shareBean.setImgUrl(ShareUtils.getLocalLogo(context,"share_logo.png"));

    // Reads the logged-in user's nickname and invite code. The nickname is URL-encoded before
    // going into the query, and type=1 separates invites from red-packet shares, which use type=0.
    UserInfoBean userInfoBean = UserUtils.getUserInfo();
    String nickName = encodeName(userInfoBean.getNickName());
    String code = userInfoBean.getInviteCode();

    //拼接url
    String url = String.format(Locale.US,
        "https://app.example/mod/static/invite/index.html?name=%s&code=%s&type=%s", nickName,
        code, "1");

    shareBean.setUrl(url);
    shareBean.setPagesUrl("pages/home/index");

    return shareBean;
  }
  /**
   * 系统消息
   */
  public static ShareBean getSystemMsgShare(Context context, SystemMsgBean.PageBean.ContentBean bean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(TAOTIAO_TITLE);
    shareBean.setShareTypeEnum(ShareTypeEnum.SYSTEM_MSG);
    // The message title becomes the detail, while the share title stays the fixed TAOTIAO_TITLE.
    shareBean.setDetail(bean.getTitle()+"");
    shareBean.setSinaTxt(TAOTIAO_TITLE);
    if (bean.getImgUrl() == null || "null".equals(bean.getImgUrl()) || TextUtils.isEmpty(
        bean.getImgUrl())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      // No size query is appended here, unlike the product and video builders.
      shareBean.setImgUrl("https://app.example:8442/"+bean.getImgUrl());
    }
    //拼接url
    shareBean.setUrl(ShareUrlUtils.setBasaeUrl(bean.getLinkData() + "?o=share"));
    return shareBean;
  }

  /**
   * 淘条
   */
  public static ShareBean getTaoTiaoShare(Context context, TaoTiaoShareBean bean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setTitle(TAOTIAO_TITLE);
    shareBean.setSinaTxt(TAOTIAO_TITLE);
    shareBean.setShareTypeEnum(ShareTypeEnum.TAOTIAO);
    // The article title becomes the detail, and a null title becomes "null".
    shareBean.setDetail(bean.getArticletitle()+"");

    if (bean.getArticlepic() == null || "null".equals(bean.getArticlepic()) || TextUtils.isEmpty(bean.getArticlepic())) {
      shareBean.setType(1);
      shareBean.setImgUrl(ShareUtils.setLogo(context));
    } else {
      shareBean.setImgUrl("https://app.example:8442/"+bean.getArticlepic());

    }
    // The article's own URL is wrapped by setBasaeUrl with nothing appended.
    shareBean.setUrl(ShareUrlUtils.setBasaeUrl(bean.getArticleurl()));
    return shareBean;
  }

  /**
   * 红包分享
   */
  public static ShareBean getRedPacketShare(Context context, RedPacketMsgBean bean) {
    ShareBean shareBean = new ShareBean();
    shareBean.setShareTypeEnum(ShareTypeEnum.RED_PACKET);
    shareBean.setTitle(REDPACKET_TITLE);
    shareBean.setSinaTxt(REDPACKET_TITLE);
    shareBean.setDetail(REDPACKET_DETAIL);
    shareBean.setType(1);
    // Uses a dedicated red-packet asset instead of the general share logo.
    shareBean.setImgUrl(ShareUtils.getLocalLogo(context,"share_red_packet_logo.png"));

    UserInfoBean userInfoBean = UserUtils.getUserInfo();
    String nickName = encodeName(userInfoBean.getNickName());
    String code = userInfoBean.getInviteCode();
    // Builds the same invite page as getInviteFriendShare, differing only in type=0.
    String url = String.format(Locale.US,
        "https://app.example/mod/static/invite/index.html?name=%s&code=%s&type=%s", nickName,
        code, "0");
    shareBean.setUrl(url);

    return shareBean;
  }
  /**
   * URL-encodes the nickname with EncodeUtils. If encoding throws, it prints the stack trace and
   * returns the raw nickname, so the link may contain unencoded text.
   */
  public static String encodeName(String nickName) {
    try {
      return EncodeUtils.urlEncode(nickName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return nickName;
  }

  /**
   * Returns the fixed 200 by 200 size query appended to most remote image paths.
   */
  public static String setImgUrlSize() {
    return "?w=200&h=200";
  }
}
