/*
 * Checks every ShareBeanUtils builder by parsing server-style JSON into a bean, building one
 * ShareBean and asserting each field. Robolectric supplies a real Context, so local-image cases
 * actually copy assets into the cache dir and compare their bytes. The invite and red-packet tests
 * depend on the static user in UserUtils, so each of them sets that user before building.
 */
package com.net.jbbjs.base.ui.view.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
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

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner gives the tests an application Context with working assets and a working
 * cache dir, which getLocalLogo needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBeanUtilsTest {

  /**
   * Image host with port. Expected images are this host plus the path, with ?w=200&h=200 for most
   * kinds and no suffix for system messages and articles.
   */
  private static final String IMG = "https://app.example:8442/";
  /**
   * The host that setBasaeUrl prepends, plus the mod/static/ prefix shared by the page paths.
   */
  private static final String H5 = "https://app.example/mod/static/";

  /**
   * The application context; its cache dir is where the local share images are written.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  /** Parses JSON as the app does; single quotes keep the strings short. */
  private static <T> T parse(String json, Class<T> type) {
    // Fields missing from the JSON stay null and int fields stay 0, which the fallback cases rely
    // on.
    return new Gson().fromJson(json, type);
  }

  /** Type 1 and a local file that holds the bundled asset's bytes. */
  private static void assertLocalImage(ShareBean bean, String asset) throws Exception {
    // Type 1 is what tells the share UI that imgUrl is a file path rather than a link.
    assertEquals(1, bean.getType());
    // Reads the source asset relative to the module directory and the cache copy at the absolute
    // path in imgUrl, so the bytes must match exactly.
    assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets", asset)),
        Files.readAllBytes(Paths.get(bean.getImgUrl())));
  }

  /**
   * Always sets anchoruid 7 and coverPath c/1.jpg; the caller adds the name fields as a raw JSON
   * fragment, for example 'seedroomname':'Jade'.
   */
  private static LiveRoomInfoBean room(String livemap) {
    return parse("{'livemap':{'anchoruid':'7','coverPath':'c/1.jpg'," + livemap + "}}",
        LiveRoomInfoBean.class);
  }

  @Test
  public void liveShare() {
    ShareBean bean = ShareBeanUtils.getLiveShareBean(context, room("'seedroomname':'Jade'"));
    assertEquals(ShareTypeEnum.LIVE, bean.getShareTypeEnum());
    // The fixed title template wraps the room name.
    assertEquals("这家「Jade」，比商场打完折还便宜!", bean.getTitle());
    assertEquals(bean.getTitle(), bean.getSinaTxt());
    assertEquals(ShareBeanUtils.LIVE_DETAIL, bean.getDetail());
    // coverPath c/1.jpg becomes the image host plus c/1.jpg?w=200&h=200.
    assertEquals(IMG + "c/1.jpg?w=200&h=200", bean.getImgUrl());
    // A remote image leaves type at its default of 0.
    assertEquals(0, bean.getType());
    // uid comes from anchoruid 7, name from seedroomname, and pic is the raw coverPath without the
    // size suffix.
    assertEquals(H5 + "live/index.html?uid=7&name=Jade&pic=c/1.jpg", bean.getUrl());
    assertEquals("pages/liveroom/index", bean.getPagesUrl());
    assertEquals("7", bean.getUid());
  }

  @Test
  public void liveTitlePrefersShareContentThenRoomNameThenNickname() {
    // With all three name fields present, shareContent wins for the title and the Weibo text.
    ShareBean bean = ShareBeanUtils.getLiveShareBean(context,
        room("'shareContent':'Come in','seedroomname':'Jade','nickname':'Ann'"));
    assertEquals("Come in", bean.getTitle());
    assertEquals("Come in", bean.getSinaTxt());
    // The link's name still comes from seedroomname, not from shareContent.
    assertEquals(H5 + "live/index.html?uid=7&name=Jade&pic=c/1.jpg", bean.getUrl());

    // An empty seedroomname counts as absent, so nickname fills both the template and the link.
    bean = ShareBeanUtils.getLiveShareBean(context, room("'seedroomname':'','nickname':'Ann Lee'"));
    assertEquals("这家「Ann Lee」，比商场打完折还便宜!", bean.getTitle());
    // The space in the name is encoded as + in the query.
    assertEquals(H5 + "live/index.html?uid=7&name=Ann+Lee&pic=c/1.jpg", bean.getUrl());
  }

  @Test
  public void babyVideoShare() {
    // Type 1 marks a shop video: the detail is the fixed DETAIL_ONE, the image comes from shopPic,
    // and the link is the shopvideo page for uid 5.
    ShareBean bean = ShareBeanUtils.getBabyVideoShareBean(context, parse(
        "{'waretitle':'Jade ring','uid':'5','shopPic':'s/1.jpg','type':1}", BabyVideoBean.class));
    assertEquals(ShareTypeEnum.SHOP_VIDEO, bean.getShareTypeEnum());
    assertEquals("Jade ring", bean.getTitle());
    assertEquals("Jade ring", bean.getSinaTxt());
    assertEquals(ShareBeanUtils.DETAIL_ONE, bean.getDetail());
    assertEquals(IMG + "s/1.jpg?w=200&h=200", bean.getImgUrl());
    assertEquals(H5 + "shopvideo/index.html?uid=5", bean.getUrl());
    assertEquals("5", bean.getUid());
  }

  @Test
  public void videoTypeTwoIsBabyVideoAndOtherTypesLeaveLinkUnset() {
    // Type 2 marks a baby video, with wareabstract as the detail and the video page as the link.
    ShareBean bean = ShareBeanUtils.getBabyVideoShareBean(context, parse(
        "{'uid':'5','type':2,'wareabstract':'Little one'}", BabyVideoBean.class));
    assertEquals(ShareTypeEnum.BABY_VIDEO, bean.getShareTypeEnum());
    assertEquals("Little one", bean.getDetail());
    assertEquals(H5 + "video/index.html?uid=5", bean.getUrl());

    // Type 3 matches neither case, so kind, detail and link all stay null; callers of this builder
    // must handle a null url.
    bean = ShareBeanUtils.getBabyVideoShareBean(context,
        parse("{'uid':'5','type':3,'wareabstract':'x'}", BabyVideoBean.class));
    assertNull(bean.getShareTypeEnum());
    assertNull(bean.getDetail());
    assertNull(bean.getUrl());
  }

  @Test
  public void videoManageShare() {
    // An own video: title from video_title, detail from video_details, image from video_pic, and
    // the link is the video page for uid 3.
    ShareBean bean = ShareBeanUtils.getVideoManageShareBean(context, parse(
        "{'video_title':'Carving','video_details':'By hand','video_pic':'v/1.jpg','uid':'3'}",
        VideoBean.ContentBean.class));
    assertEquals(ShareTypeEnum.BABY_VIDEO, bean.getShareTypeEnum());
    assertEquals("Carving", bean.getTitle());
    assertEquals("Carving", bean.getSinaTxt());
    assertEquals("By hand", bean.getDetail());
    assertEquals(IMG + "v/1.jpg?w=200&h=200", bean.getImgUrl());
    assertEquals(H5 + "video/index.html?uid=3", bean.getUrl());
  }

  @Test
  public void collectVideoShare() {
    // The collected video shares the VideoBean.ContentBean getters; here video_details is absent
    // from the JSON.
    ShareBean bean = ShareBeanUtils.getCollectVideoShareBean(context, parse(
        "{'video_title':'Carving','video_pic':'v/2.jpg','uid':'4'}",
        CollectVideoBean.ContentBean.class));
    assertEquals(ShareTypeEnum.BABY_VIDEO, bean.getShareTypeEnum());
    assertEquals("Carving", bean.getTitle());
    // An absent detail comes out as the four-letter string "null", not as a null reference.
    assertEquals("null", bean.getDetail());
    assertEquals(IMG + "v/2.jpg?w=200&h=200", bean.getImgUrl());
    assertEquals(H5 + "video/index.html?uid=4", bean.getUrl());
  }

  @Test
  public void shopShare() {
    // The shop link uses the third argument, 42, not the product's own uid 9.
    ShareBean bean = ShareBeanUtils.getShopShare(context,
        parse("{'waretitle':'Jade ring','mainPictureUrl':'p/1.jpg','uid':'9'}", ShopBean.class), "42");
    assertEquals(ShareTypeEnum.SHOP, bean.getShareTypeEnum());
    assertEquals("Jade ring", bean.getTitle());
    assertEquals("Jade ring", bean.getSinaTxt());
    assertEquals(ShareBeanUtils.DETAIL_ONE, bean.getDetail());
    assertEquals(IMG + "p/1.jpg?w=200&h=200", bean.getImgUrl());
    // uid=42 here comes from that argument.
    assertEquals(H5 + "shopvideo/index.html?uid=42", bean.getUrl());
  }

  @Test
  public void shopTitleIsCutToFiftyChars() {
    // Sixty copies of one character, which is longer than the title limit.
    String title = new String(new char[60]).replace('\0', '玉');
    ShareBean bean = ShareBeanUtils.getShopShare(context,
        parse("{'waretitle':'" + title + "'}", ShopBean.class), "42");
    // Only the first 50 characters are kept, in both the title and the Weibo text.
    assertEquals(title.substring(0, 50), bean.getTitle());
    assertEquals(title.substring(0, 50), bean.getSinaTxt());
  }

  @Test
  public void missingImageFallsBackToLocalLogo() throws Exception {
    // A JSON null, an empty string and the literal string null each count as no picture.
    for (String pic : new String[] {"null", "''", "'null'"}) {
      ShareBean bean = ShareBeanUtils.getShopShare(context,
          parse("{'waretitle':'Jade','mainPictureUrl':" + pic + "}", ShopBean.class), "42");
      // Each of these falls back to a copy of logo.png with type 1.
      assertLocalImage(bean, "logo.png");
    }
  }

  @Test
  public void bargainShare() {
    // A bargain share needs only a picture and cutId; its title and detail are fixed texts.
    ShareBean bean = ShareBeanUtils.getBargainShopShare(context,
        parse("{'mainPictureUrl':'p/1.jpg','cutId':'88'}", ShopBean.class));
    assertEquals(ShareTypeEnum.SHOP, bean.getShareTypeEnum());
    assertEquals("急急急！帮我砍一刀嘛，我真的很想要这款宝贝，爱你呦~", bean.getTitle());
    assertEquals(bean.getTitle(), bean.getSinaTxt());
    assertEquals("这是众宝通官方为回馈用户提供的福利，砍价到0元就能免费领取", bean.getDetail());
    assertEquals(IMG + "p/1.jpg?w=200&h=200", bean.getImgUrl());
    // cutId 88 goes into the bargain page's query instead of a uid.
    assertEquals(H5 + "bargain/index.html?cutId=88", bean.getUrl());
  }

  @Test
  public void collectCommodityVideoShare() {
    // A collected product video: attribute becomes the detail and video_pic the image, while
    // mainPictureUrl is not used.
    ShareBean bean = ShareBeanUtils.getCollectCommodityVideoShareBean(context, parse(
        "{'waretitle':'Jade ring','attribute':'A grade','video_pic':'v/3.jpg','uid':'6'}",
        ShopBean.class));
    assertEquals(ShareTypeEnum.SHOP_VIDEO, bean.getShareTypeEnum());
    assertEquals("Jade ring", bean.getTitle());
    assertEquals("Jade ring", bean.getSinaTxt());
    assertEquals("A grade", bean.getDetail());
    assertEquals(IMG + "v/3.jpg?w=200&h=200", bean.getImgUrl());
    assertEquals(H5 + "shopvideo/index.html?uid=6", bean.getUrl());
  }

  @Test
  public void inviteFriendShareEncodesTheNickname() throws Exception {
    // The builder takes its name and code from the static user, so that user must be set first.
    UserUtils.setUserInfo(parse("{'nickName':'Ann & Bo','inviteCode':'X1'}", UserInfoBean.class));
    ShareBean bean = ShareBeanUtils.getInviteFriendShare(context);
    assertEquals(ShareTypeEnum.INVITE_FRIEND, bean.getShareTypeEnum());
    assertEquals("传承好物轻松拍，臻品直播源头价", bean.getTitle());
    assertEquals(bean.getTitle(), bean.getDetail());
    assertEquals(bean.getTitle(), bean.getSinaTxt());
    // The invite image is a cache copy of share_logo.png, not of the plain logo.
    assertLocalImage(bean, "share_logo.png");
    // Encoding turns the & in "Ann & Bo" into %26, so it cannot split the query; type=1 marks an
    // invite.
    assertEquals(H5 + "invite/index.html?name=Ann+%26+Bo&code=X1&type=1", bean.getUrl());
    assertEquals("pages/home/index", bean.getPagesUrl());
  }

  @Test
  public void systemMsgShare() {
    // A system message: its title goes into the detail, and the share title is the fixed
    // TAOTIAO_TITLE also used for articles.
    ShareBean bean = ShareBeanUtils.getSystemMsgShare(context, parse(
        "{'title':'Sale','imgUrl':'m/1.jpg','linkData':'mod/msg/1.html'}",
        SystemMsgBean.PageBean.ContentBean.class));
    assertEquals(ShareTypeEnum.SYSTEM_MSG, bean.getShareTypeEnum());
    assertEquals(ShareBeanUtils.TAOTIAO_TITLE, bean.getTitle());
    assertEquals(ShareBeanUtils.TAOTIAO_TITLE, bean.getSinaTxt());
    assertEquals("Sale", bean.getDetail());
    // The image gets the image host but no size suffix.
    assertEquals(IMG + "m/1.jpg", bean.getImgUrl());
    // A path gets the H5 host.
    assertEquals("https://app.example/mod/msg/1.html?o=share", bean.getUrl());
  }

  @Test
  public void taoTiaoShare() {
    // An article link that already starts with http is passed through setBasaeUrl unchanged.
    ShareBean bean = ShareBeanUtils.getTaoTiaoShare(context, parse(
        "{'articletitle':'Jade 101','articlepic':'t/1.jpg','articleurl':'https://news.example/1'}",
        TaoTiaoShareBean.class));
    assertEquals(ShareTypeEnum.TAOTIAO, bean.getShareTypeEnum());
    assertEquals(ShareBeanUtils.TAOTIAO_TITLE, bean.getTitle());
    assertEquals(ShareBeanUtils.TAOTIAO_TITLE, bean.getSinaTxt());
    // The article title becomes the detail, while the share title stays fixed.
    assertEquals("Jade 101", bean.getDetail());
    assertEquals(IMG + "t/1.jpg", bean.getImgUrl());
    // A full link stays as it is.
    assertEquals("https://news.example/1", bean.getUrl());
  }

  @Test
  public void redPacketShare() throws Exception {
    // JUnit fixes no test order and the user is static, so this test sets its own user instead of
    // relying on the invite test's.
    UserUtils.setUserInfo(parse("{'nickName':'Ann','inviteCode':'X1'}", UserInfoBean.class));
    // An empty message is enough: every field comes from the static user, fixed constants or a
    // bundled asset.
    ShareBean bean = ShareBeanUtils.getRedPacketShare(context, new RedPacketMsgBean());
    assertEquals(ShareTypeEnum.RED_PACKET, bean.getShareTypeEnum());
    assertEquals(ShareBeanUtils.REDPACKET_TITLE, bean.getTitle());
    assertEquals(ShareBeanUtils.REDPACKET_TITLE, bean.getSinaTxt());
    assertEquals(ShareBeanUtils.REDPACKET_DETAIL, bean.getDetail());
    assertLocalImage(bean, "share_red_packet_logo.png");
    // The same invite page as a friend invite, but with type=0 instead of type=1.
    assertEquals(H5 + "invite/index.html?name=Ann&code=X1&type=0", bean.getUrl());
  }
}
