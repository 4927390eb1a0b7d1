/*
 * Holds the server endpoint paths and web page addresses the app requests, each as a public static
 * final String that other code reads directly. Most values are relative paths that start with "/"
 * and name no host, so any request built from them must be joined to a base address supplied
 * elsewhere. A few agreement and rule page fields are full addresses instead, formed when the
 * class is initialized by prefixing the result of TxNetConstant.getWebHttpUrl(). There are no
 * methods and no mutable state. The paths are grouped by their leading segment (/account, /app,
 * /user, /live) and keep their letter case exactly as written.
 */
package com.hn.library.config;

/**
 * TxUrl adds only constants to TxNetConstant, so members inherited from it can also be reached
 * through this class name. The agreement fields that call getWebHttpUrl() are evaluated once,
 * during static initialization of TxUrl. They keep whatever base address was returned at that
 * moment, even if that value changes later. Their page route sits after "#", a fragment that
 * browsers keep on the client and do not send in the HTTP request.
 */
public class TxUrl extends TxNetConstant {

    /**
     * 注册
     */
    public static final String REGISTER = "/account/register/index";

    /**
     * 注册手机验证码
     */
    public static final String VERIFY_CODE_REGISTER = "/account/verifycode/register";

    /**
     * 登录
     */
    public static final String LOGIN = "/account/login/index";

    /**
     * 个人资料
     */
    public static final String PROFILE = "/user/profile/index";

    /**
     * Like every plain literal here, this is a compile-time constant, so javac copies
     * "/app/basic/carousel" into each class that reads it. After a path is edited, the classes
     * using it must be recompiled as well. The fields built from getWebHttpUrl() are not constant
     * expressions, so they are read at run time. This path shares the "/app/basic" prefix with the
     * start-up ad, device, log, config and share endpoints.
     */
    public static final String APP_BASE_BANNER = "/app/basic/carousel";

    /**
     * 启动页广告
     */
    public static final String APP_BASIC_STARTAD = "/app/basic/startAd";
    /**
     * 上传设备号
     */
    public static final String APP_BASIC_GETDEVICETOKEN = "/app/basic/getDeviceToken";
    /**
     * 日志上报
     */
    public static final String APP_BASIC_JOURNALREPORT = "/app/basic/journalReport";
    /**
     * 版本更新
     */
    public static final String USER_APP_CONFIG = "/app/basic/config";
    /**
     * 设备激活
     */
    public static final String USER_APP_ACTIVEDEVICE = "/app/basic/active";
    /**
     * A bare version segment with a leading slash and no trailing one. Every path in this class
     * also begins with "/", so putting this in front of LOGIN gives "/v1/account/login/index",
     * with exactly one slash at the join; inserting another "/" between them would double it.
     */
    public static final String APP_SERVICE_V1 = "/v1";
    /**
     * Same shape as APP_SERVICE_V1: putting it in front of PROFILE gives "/v2/user/profile/index".
     * Nothing in this class applies either segment, so the code that builds the request decides
     * which endpoints are versioned.
     */
    public static final String APP_SERVICE_V2 = "/v2";
    /**
     * 注册协议
     */
    public static final String REGISTER_AGREEMENT = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/userAgree/shanjv";
    /**
     * 隐私协议
     */
    public static final String PRIVACY_AGREEMENT = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/privacy/shanjv";
    /**
     * 首页-帮助（常见问题）
     */
    public static final String RULE_HELP = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/help/shanjv";
    /**
     * 实名认证规则
     */
    public static final String RULE_REALNAME = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/authentication/shanjv";
    /**
     * 用户信息授权
     */
    public static final String USER_MSG_USER = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/agreement/shanjv/Information";
    /**
     * 三方共享类
     */
    public static final String USER_MSG_SHARE = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/agreement/shanjv/thirdPartySdk";
    /**
     * 充值规则
     */
    public static final String RECHARGE_RULE = TxNetConstant.getWebHttpUrl() + "/site/agreement/#/recharge/shanjv";
    /**
     * 首页分享
     */
    public static final String USER_APP_SHAREINFO = "/app/basic/shareInfo";
    /**
     * 首页获取用户列表
     */
    public static final String USER_USER_SEARCHLIST = "/user/user/searchList";
    /**
     * 搜索及其推荐
     */
    public static final String USER_USER_SEARCH = "/user/user/search";
    /**
     * 用户登录协议
     */
    public static final String USER_PROFILE_APPAGREEMENTLIST = "/user/profile/appAgreementList";
    /**
     * 我的客服中心
     */
    public static final String USER_PROFILE_CUSTOMERSERVICECENTER = "/user/profile/CustomerServiceCenter";
    /**
     * 客服中心申请详情
     */
    public static final String USER_PROFILE_CUSTOMERSERVICECENTERVIEWMORE = "/user/profile/CustomerServiceCenterViewMore";
    /**
     * 用户设置列表
     */
    public static final String USER_PROFILE_USERSETLIST = "/user/profile/userSetList";

    /**
     * 保存推送token
     */
    public static final String USER_PROFILE_SAVEPUSHTOKEN = "/user/profile/savePushToken";
    /**
     * 魅力等级
     */
    public static final String USER_PROFILE_NEWCHARMLEVEL = "/user/profile/newCharmLevel";
    /**
     * 财富等级
     */
    public static final String USER_PROFILE_NEWRICHLEVEL = "/user/profile/newRichLevel";
    /**
     * 注册获取红包详情
     */
    public static final String USER_PROFILE_REGISTEREDPACKET = "/user/profile/registerRedPacket";
    /**
     * 编辑资料
     */
    public static final String USER_PROFILE_EDITINFONEW = "/user/profile/editInfoNew";

    /**
     * 编辑资料
     */
    public static final String USER_PROFILE_EDITINFO = "/user/profile/editInfo";
    /**
     * 推荐列表
     */
    public static final String USER_USER_NEWRECOMMENDLIST = "/user/user/RecommendList";
    /**
     * 附近列表
     */
    public static final String USER_USER_NEWNEARBYLIST = "/user/user/newNearbyList";
    /**
     * Has no doc comment; the value "/user/profile/voiceWord" sits among the other profile
     * endpoints.
     */
    public static final String USER_PROFILE_VOICEWORD = "/user/profile/voiceWord";

    /**
     * 设定接听规则
     */
    public static final String USER_PROFILE_SETANSWER = "/user/profile/setAnswer";

    /**
     * 认证列表
     */
    public static final String USER_PROFILE_CERTIFICATION = "/user/profile/certification";
    /**
     * 添加认证
     */
    public static final String USER_PROFILE_ADDCERTIFICATION = "/user/profile/addCertification";

    /**
     * 退出登录
     */
    public static final String ACCOUNT_LOGOUT_INDEX = "/account/logout/index";

    /**
     * 修改手机号验证码
     */
    public static final String ACCOUNT_VERIFYCODE_CHANGEPHONE = "/account/verifycode/changePhone";
    /**
     * 绑定手机验证码
     */
    public static final String ACCOUNT_VERIFYCODE_BINDPHONE = "/account/verifycode/bindPhone";
    /**
     * 温馨提示
     */
    public static final String USER_PROFILE_USERVOICEPROMPTMESSAGE = "/user/profile/userVoicePromptMessage";
    /**
     * 新版本首页推荐的数据
     */
    public static final String USER_USER_NEWUPTV = "/user/user/newUpTv";

    /**
     * Differs from USER_USER_NEWUPTV only by the "new" prefix and the capital "U" in "UpTv". Both
     * paths exist side by side, and a caller chooses one by picking the constant.
     */
    public static final String USER_USER_UPTV = "/user/user/UpTv";


    /**
     * 自动提问
     */
    public static final String USER_AUTOQUESTION_CLEARUNREAD = "/user/Autoquestion/cleanUnread";
    /**
     * 推荐好友
     */
    public static final String USER_USER_OFFLINERECOMMENDLIST = "/user/user/offlineRecommendList";
    /**
     * 人气排行
     */
    public static final String USER_USER_RANKINGLIST = "/user/user/RankingList";
    /**
     * 财富排行
     */
    public static final String USER_USER_FORTUNELIST = "/user/user/FortuneList";
    /**
     * 魅力排行
     */
    public static final String USER_USER_GLAMOURLIST = "/user/user/GlamourList";

    /**
     * 青少年模式发送验证码
     */
    public static final String USER_TEENAGERS_MODE_SENDSMS = "/user/teenagers_mode/sendsms";
    /**
     * 青少年模式校验验证码
     */
    public static final String USER_TEENAGERS_MODE_VERIFYCODE = "/user/teenagers_mode/verifycode";
    /**
     * 手机验证
     */
    public static final String USER_BIND_PHONE = "/user/bind/phone";
    /**
     * 三网验证
     */
    public static final String USER_BIND_PHONE_LOCAL = "/user/profile/bindPhoneByToken";
    /**
     * One of two undocumented "/user/bind/" paths, ending in "Token" and "Match". Both stay in the
     * bind group with USER_BIND_PHONE and USER_BIND_CHANGEPHONE, whereas USER_BIND_PHONE_LOCAL
     * above points into "/user/profile".
     */
    public static final String USER_BIND_CHUANGLANCERTIFICATIONTOKEN = "/user/bind/chuanglanCertificationToken";
    /**
     * Paired by name and prefix with the token path above. This class sets no call order between
     * the two, so any sequencing belongs to the code that requests them.
     */
    public static final String USER_BIND_CHUANGLANCERTIFICATIONMATCH = "/user/bind/chuanglanCertificationMatch";
    /**
     * 判断是否能修改手机号
     */
    public static final String USER_BIND_JUDGECHANGEPHONE = "/user/bind/judgeChangePhone";

    /**
     * 修改手机号
     */
    public static final String USER_BIND_CHANGEPHONE = "/user/bind/changePhone";
    /**
     * An undocumented invite path placed in the "/user/bind/" group, apart from the
     * "/user/profile/InviteFriends" and "inviteRegister" endpoints below.
     */
    public static final String USER_BIND_OPENTEMPORARYINVITE = "/user/bind/openTemporaryInvite";
    /**
     * 注销账号
     */
    public static final String USER_PROFILE_WRITTENOFF = "/user/profile/writtenOff";
    /**
     * 邀请好友
     */
    public static final String USER_PROFILE_INVITEFRIENDS = "/user/profile/InviteFriends";
    /**
     * 邀请好友微信页面详情
     */
    public static final String USER_PROFILE_INVITEREGISTER = "/user/profile/inviteRegister";
    /**
     * 邀请好友收益明细
     */
    public static final String USER_PROFILE_INVITEREGISTERDETAILS = "/user/profile/inviteRegisterDetails";
    /**
     * 邀请好友收益列表
     */
    public static final String USER_PROFILE_INVITEREGISTERLIST = "/user/profile/inviteRegisterList";


    /**
     * 实名认证
     */
    public static final String USER_VERIFICATION = "/user/verification/verification";
    /**
     * 使用说明
     */
    public static final String USER_PROFILE_RULEHREF = "/user/profile/ruleHref";
    /**
     * Sits between USER_PROFILE_WRITTENOFF and ACCOUNT_VERIFYCODE_WRITTENOFF. The latter spells
     * its second segment "Verifycode" with a capital V, while the other verification-code paths
     * use "verifycode"; each value is kept as written.
     */
    public static final String USER_PROFILE_DEFINEWRITTENOFF = "/user/profile/defineWrittenOff";
    /**
     * 注销验证码
     */
    public static final String ACCOUNT_VERIFYCODE_WRITTENOFF = "/account/Verifycode/writtenOff";
    /**
     * 提现验证码
     */
    public static final String ACCOUNT_VERIFYCODE_WITHDRAW = "/account/verifycode/withdraw";

    /*************************************user/cover************************************/

    /**
     * 封面列表(除首页)
     */
    public static final String USER_COVER_INDEX = "/user/cover/index";
    /**
     * 首页封面列表
     */
    public static final String USER_COVER_INDEXNEW = "/user/cover/indexNew";
    /**
     * 封面查询
     */
    public static final String USER_COVER_FINDCOVER = "/user/cover/findCover";


    /**
     * 封面视频查询
     */
    public static final String USER_COVER_FINDCOVERVIDEO = "/user/cover/findCoverVideo";
    /**
     * 封面视频上传
     */
    public static final String USER_COVER_COVERVIDEOUPLOAD = "/user/cover/coverVideoUpload";


    /**
     * 某条动态分享信息记录
     */
    public static final String USER_PROFILE_SHARE_SUCCESS = "/user/profile/shareSuccess";
    /**
     * 发布话题
     */
    public static final String USER_MESSAGE_SENDTOPIC = "/user/message/sendTopic";
    /**
     * 配配置
     */
    public static final String USER_MESSAGE_SENDOPTIONS = "/user/message/sendOptions";

    /**
     * 某条动态信息记录
     */
    public static final String USER_SHORTPOSTS_RECENT = "/user/shortposts/recent";

    /**
     * 附近
     */
    public static final String USER_USER_NEARBYLIST = "/user/user/NearbyList";

    /**
     * 动态
     */
    public static final String COMMUNITY_SHORTPOSTS_NEWADDPOSTS = "/user/Shortposts/newAddPosts";
    /**
     * Despite their COMMUNITY prefix, the paths in this block all live under "/user/Shortposts/"
     * with a capital S, like USER_SHORTPOSTS_PAGEVIEWS. USER_SHORTPOSTS_RECENT,
     * USER_SHORTPOSTS_SEND_GIFT and COMMUNITY_SHORTPOSTS_USERSHORTSPOSTS use lowercase
     * "shortposts", so the two spellings are distinct strings and must be copied as they appear.
     */
    public static final String COMMUNITY_SHORTPOSTS_NEWCOMMENTDETAIL = "/user/Shortposts/newCommentDetail";
    /**
     * Requests use the string value, not the identifier, so "newDeletesHortPostsComment" is
     * exactly what reaches the server.
     */
    public static final String COMMUNITY_SHORTPOSTS_NEWDELETEHORTPOSTCOMMENT = "/user/Shortposts/newDeletesHortPostsComment";
    public static final String COMMUNITY_SHORTPOSTS_NEWDELETEMESSAGE = "/user/Shortposts/newDeleteMessage";
    public static final String COMMUNITY_SHORTPOSTS_NEWDELETESHORTPOST = "/user/Shortposts/newDeleteShortPost";
    /**
     * "newDetails" is its own path, separate from COMMUNITY_SHORTPOSTS_NEWCOMMENTDETAIL and
     * COMMUNITY_SHORTPOSTS_SHORTDETAILSCOMMENT, which end in comment-related segments.
     */
    public static final String COMMUNITY_SHORTPOSTS_NEWDETAILS = "/user/Shortposts/newDetails";
    public static final String COMMUNITY_SHORTPOSTS_NEWLIST = "/user/Shortposts/newList";
    /**
     * newMessageEmpty, newMessageList and newMessageRemind form a set under this prefix. They are
     * not the same as the "/user/message/" endpoints, which use a different second segment.
     */
    public static final String COMMUNITY_SHORTPOSTS_NEWMESSAGEEMPTY = "/user/Shortposts/newMessageEmpty";
    public static final String COMMUNITY_SHORTPOSTS_NEWMESSAGELIST = "/user/Shortposts/newMessageList";
    public static final String COMMUNITY_SHORTPOSTS_NEWMESSAGEREMIND = "/user/Shortposts/newMessageRemind";
    public static final String COMMUNITY_SHORTPOSTS_NEWREPLYCOMMENT = "/user/Shortposts/newReplyComment";
    /**
     * newReport and newReportInfo are the Shortposts pair. USER_USER_ADDREPORT and
     * USER_USER_REPORTINFO point at "/user/message/report" and "/user/message/reportInfo" instead.
     */
    public static final String COMMUNITY_SHORTPOSTS_NEWREPORT = "/user/Shortposts/newReport";
    public static final String COMMUNITY_SHORTPOSTS_NEWREPORTINFO = "/user/Shortposts/newReportInfo";
    public static final String COMMUNITY_SHORTPOSTS_NEWSHORTPOSTSLIKE = "/user/Shortposts/newShortPostsLike";
    /**
     * The only path in this block without the "new" prefix, and its last segment starts with a
     * capital "S".
     */
    public static final String COMMUNITY_SHORTPOSTS_SHORTDETAILSCOMMENT = "/user/Shortposts/ShortDetailsComment";


    /**
     * 我的评论列表
     */
    public static final String USER_MESSAGE_LIST = "/user/message/list";
    /**
     * 删除评论
     */
    public static final String USER_MESSAGE_DELETESAYHILIST = "/user/message/delUserSayHi";
    /**
     * 红包文字配置
     */
    public static final String USER_MESSAGE_RECOMMENDSAYHIPACKET = "/user/message/recommendSayHiPacket";
    /**
     * 添加评论
     */
    public static final String USER_MESSAGE_ADDSAYHILIST = "/user/message/addUserSayHi";
    /**
     * An undocumented list path beside two neighbours whose identifiers end in ADDSAYHILIST and
     * DELETESAYHILIST but whose values end in "addUserSayHi" and "delUserSayHi".
     */
    public static final String USER_MESSAGE_SAYHILIST = "/user/message/sayHiList";

    /**
     * 话题、活动页面
     */
    public static final String USER_MESSAGE_SYSTEMLIST = "/user/message/systemList";

    /**
     * 新随记分段接口
     */
    public static final String USER_MESSAGE_NEWLIST = "/user/message/newList";
    /**
     * 好友列表
     */
    public static final String USER_MESSAGE_FRIENDLIST = "/user/message/FriendsList";
    /**
     * 粉丝列表
     */
    public static final String USER_MESSAGE_FRIENDFANSLIST = "/user/message/FriendsFansList";
    /**
     * 关注列表
     */
    public static final String USER_MESSAGE_FRIENDFOLLOWLIST = "/user/message/FriendsFollowList";
    /**
     * 移除最近看过的家族
     */
    public static final String USER_MESSAGE_REMOVERECENTSEENFAMILY = "/user/message/removeRecentSeenFamily";
    /**
     * 置顶
     */
    public static final String USER_MESSAGE_TOPPING = "/user/message/Topping";
    /**
     * 批量拉取我与用户私聊的接口
     */
    public static final String USER_MESSAGE_INDEX = "/user/message/index";

    /**
     * 删除单条聊天
     */
    public static final String USER_MESSAGE_REMOVEDIALOG = "/user/message/removeDialog";
    /**
     * 用于去除对方的聊天列表
     */
    public static final String USER_MESSAGE_REMOVEALL = "/user/message/removeAllDialog";
    /**
     * 拉黑
     */
    public static final String USER_PROFILE_SETBLACK = "/user/profile/setBlack";


    /**
     * 关注用户
     */
    public static final String USER_MESSAGE_FOLLOWUSER = "/user/message/FollowUser";

    /**
     * 我评论列表
     */
    public static final String USER_USER_MESSAGE_SAYHI = "/user/message/sayHi";

    /**
     * 私聊配置
     */
    public static final String USER_MESSAGE_CHATSETTING = "/user/message/chatSettings";

    /**
     * The identifier begins USER_USER, but the value sits under "/user/message/", as does every
     * undocumented path in the block that follows.
     */
    public static final String USER_USER_REPORTINFO = "/user/message/reportInfo";
    /**
     * inviteCall and inviteCallAccept below form a pair under "/user/message/". They are separate
     * from the "/user/call/" paths videoInviteCall and voiceInviteCall.
     */
    public static final String USER_MESSAGE_INVITECALL = "/user/message/inviteCall";
    /**
     * A separate path from USER_MESSAGE_RECOMMENDSAYHIPACKET, whose last segment is
     * "recommendSayHiPacket".
     */
    public static final String USER_MESSAGE_SAYHIPACKET = "/user/message/sayHiPacket";
    public static final String USER_MESSAGE_INVITECALLACCEPT = "/user/message/inviteCallAccept";
    /**
     * One of several gift-sending paths. This one is "/user/message/giftSend", while
     * LIVE_GIFT_SEND, LIVE_KNAPSACK_SEND and USER_SHORTPOSTS_SEND_GIFT point at "/live/gift/send",
     * "/live/knapsack/send" and "/user/shortposts/sendGift". Choose by the constant, not by the
     * word "send".
     */
    public static final String USER_MESSAGE_GIFTSEND = "/user/message/giftSend";
    /**
     * Intimacy appears under three prefixes: this "/user/message/intimacy",
     * USER_CALL_GETUSERINTIMACY at "/user/call/getUserIntimacy", and USER_INTIMACY_DETAIL at
     * "/user/activity/intimacy".
     */
    public static final String USER_MESSAGE_INTIMACY = "/user/message/intimacy";
    /**
     * Shares the "/user/message/intimacy" stem with the line above, but "intimacyPopup" is its own
     * path.
     */
    public static final String USER_MESSAGE_INTIMACYPOPUP = "/user/message/intimacyPopup";
    public static final String USER_MESSAGE_PRIVATECHATINFO = "/user/message/privateChatInfo";


    /**
     * Named USER_USER_ADDREPORT, yet the value is "/user/message/report" and not a "/user/user/"
     * path.
     */
    public static final String USER_USER_ADDREPORT = "/user/message/report";
    /**
     * 私聊
     */
    public static final String USER_USER_SEND_MESSAGE = "/user/message/send";
    /**
     * 查询聊天记录
     */
    public static final String USER_USER_MESSAGE_CHATLIST = "/user/message/chatList";
    /**
     * 删除消息
     */
    public static final String USER_USER_MESSAGE_DELETE = "/user/message/delete";
    /**
     * 打点日志
     */
    public static final String USER_PROFILE_DOTLOG = "/user/profile/dotLog";
    /**
     * 黑名单列表
     */
    public static final String USER_PROFILE_USERBLACK = "/user/profile/userBlack";

    /**
     * 去除黑名单
     */
    public static final String USER_PROFILE_REMOVEUSERBLACK = "/user/profile/removeUserBlack";
    /**
     * 自定义说话查询
     */
    public static final String USER_PROFILE_USERLISTCUSTOMSAY = "/user/profile/userListCustomSay";

    /**
     * 添加自定义说话
     */
    public static final String USER_PROFILE_USERADDCUSTOMSAY = "/user/profile/userAddCustomSay";
    /**
     * 删除自定义说话
     */
    public static final String USER_PROFILE_USERDELCUSTOMSAY = "/user/profile/userDelCustomSay";

    /**
     * 修改自定义说话
     */
    public static final String USER_PROFILE_USEREDITCUSTOMSAY = "/user/profile/userEditCustomSay";
    /**
     * 注册赠送金币弹窗
     */
    public static final String USER_PROFILE_USERREGISTERPOP = "/user/profile/RegisterAutomaticGiveCoin";
    /**
     * 推荐用户详情
     */
    public static final String USER_PROFILE_RECOMMENDUSER = "/user/profile/recommendUser";
    /**
     * 添加语音形象
     */
    public static final String USER_USER_USERCUSTOMSAYIMAGE = "/user/user/UserCustomSayImage";
    /**
     * 拉取语音形象
     */
    public static final String USER_USER_GETUSERCUSTOMSAYIMAGE = "/user/user/GetUserCustomSayImage";
    /**
     * 删除形象
     */
    public static final String USER_USER_USERCUSTOMSAYIMAGEDEL = "/user/user/UserCustomSayImageDel";
    /**
     * 重新录制形象
     */
    public static final String USER_USER_USERCUSTOMSAYIMAGERELOAD = "/user/user/UserCustomSayImageReload";
    /**
     * An undocumented recommendation path. Its last segment sets it apart from
     * "/user/user/RecommendList" and "/user/user/offlineRecommendList".
     */
    public static final String USER_USER_INFORECOMMENDLIST = "/user/user/agentInfoRecommendList";


    /**
     * The identifier says HANGUP, but requests go to "/user/user/noAnswer". That path is also
     * distinct from CALL_USER_USER_MATCHINGNOANSWER, whose value ends in "matchingAnswer".
     */
    public static final String CALL_USER_USER_HANGUP = "/user/user/noAnswer";

    /**
     * 匹配
     */
    public static final String CALL_USER_USER_NEWVOICEMATCHING = "/user/user/newVoiceMatching";
    /**
     * 取消匹配
     */
    public static final String CALL_USER_USER_CANCELOICEMATCHING = "/user/user/cancelVoiceMatching";
    /**
     * 匹配接听
     */
    public static final String CALL_USER_USER_MATCHINGNOANSWER = "/user/user/matchingAnswer";

    /**
     * 匹配拒绝
     */
    public static final String CALL_USER_USER_MATCHINGDECLINE = "/user/user/matchingDecline";

    /**
     * 通话页面心跳
     */
    public static final String CALL_USER_USER_PAGEHEARTBEAT = "/user/call/pageHeartBeat";

    /**
     * 的红包开关弹窗
     */
    public static final String CALL_USER_USER_AUTOMATIC = "/user/user/Automatic";
    /**
     * 主播未接听数量
     */
    public static final String CALL_USER_USER_ANCHOR_NOT_ANSWER = "/user/user/AnchorNotAnsweredNumber";

    /**
     * 监控音频接听状态
     */
    public static final String CALL_USER_USER_MONITORCALLNORMAL = "/user/user/monitorCallNormal";

    /**
     * 匹配
     */
    public static final String CALL_USER_USER_NEWVIDEOMATCHING = "/user/user/newVideoMatching";
    /**
     * 取消匹配
     */
    public static final String CALL_USER_USER_CANCELVIDEOMATCHING = "/user/user/cancelVideoMatching";

    /**
     * 匹配视频接听接口
     */
    public static final String CALL_USER_USER_CALLANSWER = "/user/user/callAnswer";

    /**
     * 匹配视频礼物接口
     */
    public static final String CALL_USER_USER_CALLGIFT = "/user/user/callGift";

    /**
     * 视频聊天
     */
    public static final String CALL_USER_USER_VIDEOCHAT = "/user/user/videoChat";


    /**
     * 链接c2c通话
     */
    public static final String CALL_USER_USER_STARTVOICECALL = "/user/user/startVoiceCall";
    /**
     * 链接c2c通话开启视频通话
     */
    public static final String CALL_USER_USER_START_VIDEO_CALL = "/user/user/startVideoCall";
    /**
     * 私聊
     */
    public static final String CALL_USER_USER_PRIVATECALL = "/user/call/privateCall";

    /**
     * 礼物
     */
    public static final String LIVE_GIFT_INDEX = "/user/user/videoGiftList";

    /**
     * 任务
     */
    public static final String USER_TASK_INDEX = "/user/task/index";
    /**
     * 新任务
     */
    public static final String USER_TASK_NEWTASK = "/user/task/newTask";
    /**
     * 领取任务奖励
     */
    public static final String USER_TASK_GETREWARD = "/user/task/getReward";
    /**
     * 领取新人任务奖励
     */
    public static final String USER_TASK_GETNEWREWARD = "/user/task/getNewReward";
    /**
     * 领取签到奖励接口
     */
    public static final String USER_TASK_SIGNINADD = "/user/task/signinAdd";


    /**
     * 意见反馈
     */
    public static final String USER_BASIC_FEEDBACK = "/app/Basic/feedback";

    /**
     * Several constants end in "open": this "/user/profile/open", USER_TEENAGERS_MODE_OPEN,
     * LIVE_HANGORDER_OPEN and LIVE_TURNTABLE_OPEN. The full path, not the last word, identifies
     * the endpoint.
     */
    public static final String USER_PROFILE_OPEN = "/user/profile/open";
    /**
     * Uses "/user/Profile/" with a capital P, unlike the other profile paths; the value is kept as
     * written.
     */
    public static final String USER_PROFILE_SILENCESAYHI = "/user/Profile/silenceSayHi";
    /**
     * 是否能刷新定位
     */
    public static final String USER_PROFILE_UPDATEUSERGEOADDRESS = "/user/profile/UpdateUserGeoAddress";
    /**
     * Uses one of the underscore-separated segments (we_chat, teenagers_mode, hang_order,
     * rob_chat, user_grow_up). Its siblings USER_WE_CHAT_SET and USER_WE_CHAT_INDEX follow further
     * down.
     */
    public static final String USER_WE_CHAT_CHECK = "/user/we_chat/check";


    /**
     * 浏览量
     */
    public static final String USER_SHORTPOSTS_PAGEVIEWS = "/user/Shortposts/pageViews";

    /**
     * 开启挂单
     */
    public static final String LIVE_HANGORDER_OPEN = "/live/hang_order/open";

    /**
     * 停止挂单
     */
    public static final String LIVE_HANGORDER_STOP = "/live/hang_order/stop";
    /**
     * 是否开启
     */
    public static final String LIVE_ROBCHAT_SWITCH = "/live/rob_chat/setRobChatSwitch";

    /**
     * 设置微信
     */
    public static final String USER_WE_CHAT_SET = "/user/we_chat/set";
    /**
     * 领取微信记录
     */
    public static final String USER_WE_CHAT_INDEX = "/user/we_chat/index";


    /**
     * 检测是否开启了青少年模式
     */
    public static final String USER_TEENAGERS_MODE_OPEN = "/user/teenagers_mode/open";
    /**
     * 关闭青少年模式
     */
    public static final String USER_TEENAGERS_MODE_CLOSE = "/user/teenagers_mode/close";

    /**
     * 通话评分
     */
    public static final String USER_CALL_CALLSCORE = "/user/call/callScore";
    /**
     * 获取评分标签
     */
    public static final String USER_CALL_GETCALLSCORELABEL = "/user/call/getCallScoreLabel";

    /**
     * 主播端通话列表
     */
    public static final String USER_CALL_CALLLIST = "/user/call/callList";

    /**
     * 视频开关
     */
    public static final String USER_CALL_CHECKVIDEO = "/user/call/checkVideo";
    /**
     * 视频摄像头介面关闭的时候调用该接口
     */
    public static final String USER_CALL_CLOSEVIDEOPOPUP = "/user/call/closeVideoPopup";

    /**
     * 接听通话列表
     */
    public static final String USER_CALL_CALLLISTANSWER = "/user/call/callListAnswer";
    /**
     * 视频通话
     */
    public static final String USER_CALL_VIDEOCALL = "/user/call/videoCall";
    /**
     * The invite variant of USER_CALL_VIDEOCALL. Both sit under "/user/call/", apart from
     * CALL_USER_USER_VIDEOCHAT and CALL_USER_USER_START_VIDEO_CALL, which are under "/user/user/".
     */
    public static final String USER_CALL_VIDEOINVITECALL = "/user/call/videoInviteCall";
    /**
     * 语音通话
     */
    public static final String USER_CALL_VOICECALL = "/user/call/voiceCall";
    /**
     * The voice counterpart of the video invite path, next to USER_CALL_VOICECALL under
     * "/user/call/".
     */
    public static final String USER_CALL_VOICEINVITECALL = "/user/call/voiceInviteCall";

    /**
     * 送礼物
     */
    public static final String LIVE_GIFT_SEND = "/live/gift/send";
    /**
     * 删除通话记录
     */
    public static final String USER_CALL_DELETEUSERCALL = "/user/call/deleteUserCall";
    /**
     * Despite the LIVE_ROOM prefix, both expression paths are under "/user/profile/" and not
     * "/live/".
     */
    public static final String LIVE_ROOM_GETEXPRESSION = "/user/profile/getExpression";
    /**
     * The category companion of LIVE_ROOM_GETEXPRESSION, under the same "/user/profile/" prefix.
     */
    public static final String LIVE_ROOM_GETEXPRESSIONCATEGORY = "/user/profile/getExpressionCategory";
    /**
     * 会员
     */
    public static final String LIVE_MEMBER_INDEX = "/live/member/index";
    /**
     * 发送公聊消息
     */
    public static final String LIVE_PUBLICCHAT_SEND = "/live/Publicchat/send";
    /**
     * 公聊消息列表
     */
    public static final String LIVE_PUBLICCHAT_INDEX = "/live/Publicchat/index";
    /**
     * 公聊成员列表
     */
    public static final String LIVE_PUBLICCHAT_MENBERLIST = "/live/Publicchat/MemberList";
    /**
     * Public chat paths use both "/live/Publicchat/" and "/live/publicchat/" (GivingGift,
     * RoomList, MemberAllList), and each keeps its own case. AlterList here, AlterUserList below
     * and LIVE_FAMILY_ALTERLIST under "/live/family/" are three separate endpoints.
     */
    public static final String LIVE_PUBLICCHAT_ALTERLIST = "/live/Publicchat/AlterList";
    /**
     * 会员支付宝支付
     */
    public static final String LIVE_MEMBER_ZFB = "/live/member/zfb";
    /**
     * 会员微信支付
     */
    public static final String LIVE_MEMBER_WX = "/live/member/wx";
    /**
     * 会员套餐
     */
    public static final String LIVE_MEMBER_MEMBERCOMBO = "/live/member/memberCombo";
    /**
     * 谁看过我
     */
    public static final String LIVE_MEMBER_LOOKME = "/live/member/lookMe";
    /**
     * 小礼物消息弹窗
     */
    public static final String LIVE_PUBLICCHAT_GIVINGGIFT = "/live/publicchat/GivingGift";
    /**
     * 群聊隐藏用户接口
     */
    public static final String LIVE_PUBLICCHAT_ALTERUSERLIST = "/live/Publicchat/AlterUserList";
    /**
     * 获取历史红包
     */
    public static final String LIVE_PUBLICCHAT_HISTORY_REDPACKET = "/live/Publicchat/getHistoryPacket";

    /**
     * 公聊历史消息
     */
    public static final String LIVE_PUBLICCHAT_HISTORY = "/live/Publicchat/history";

    /**
     * 历史充值榜单
     */
    public static final String LIVE_RANK_USER_COIN = "/live/rank/userCoin";

    /**
     * 公聊房间列表
     */
    public static final String LIVE_PUBLICCHAT_ROOMLIST = "/live/publicchat/RoomList";

    /**
     * 公聊置顶
     */
    public static final String LIVE_PUBLICCHAT_GETTOPINDEX = "/live/Publicchat/getTopIndex";

    /**
     * 全员禁言列表
     */
    public static final String LIVE_PUBLICCHAT_MEMBERALL_LIST = "/live/publicchat/MemberAllList";

    /**
     * 获取出售商品列表
     */
    public static final String LIVE_ORNAMENT_LIST = "/live/ornament/list";

    /**
     * 出售商品
     */
    public static final String LIVE_ORNAMENT_INDEX = "/live/ornament/index";
    /**
     * 购买
     */
    public static final String LIVE_ORNAMENT_BUY = "/live/ornament/buy";

    /**
     * 佩戴
     */
    public static final String LIVE_ORNAMENT_SET = "/live/ornament/set";
    /**
     * 取消佩戴
     */
    public static final String LIVE_ORNAMENT_CANCEL = "/live/ornament/cancel";
    /**
     * 我的装扮
     */
    public static final String LIVE_ORNAMENT_OWNLIST = "/live/ornament/ownList";

    /**
     * 抢聊界面
     */
    public static final String LIVE_ROBCHAT_ROBCHAT = "/live/rob_chat/robChat";
    /**
     * 等待消息
     */
    public static final String LIVE_ROBCHAT_WAITING = "/live/rob_chat/waiting";
    /**
     * 取消匹配
     */
    public static final String LIVE_ROBCHAT_EXIT = "/live/rob_chat/exit";
    /**
     * 抢聊列表
     */
    public static final String LIVE_ROBCHAT_LIST = "/live/rob_chat/robChatList";

    /**
     * 抢聊
     */
    public static final String LIVE_ROBCHAT_MATCHING = "/live/rob_chat/matching";
    /**
     * 赠送亲密度
     */
    public static final String USER_CALL_GETUSERINTIMACY = "/user/call/getUserIntimacy";
    /**
     * A mixed-case identifier among upper-case names. Code must refer to it by this exact
     * spelling, as it must for Live_Family_HiringStationList.
     */
    public static final String Live_Family_HiringStation = "/live/family/hiringStation";
    /**
     * examineList here and delExamine below make a list-and-delete pair under "/live/family/".
     */
    public static final String LIVE_FAMILY_EXAMINELIST = "/live/family/examineList";

    public static final String LIVE_FAMILY_DELEXAMINE = "/live/family/delExamine";
    /**
     * The exchange paths are spread out: index and addCoin here, withdrawInfo and addWithdraw
     * further down, all under "/user/exchange/".
     */
    public static final String USER_EXCHANGE_INDEX = "/user/exchange/index";
    public static final String USER_EXCHANGE_ADDCOIN = "/user/exchange/addCoin";

    /**
     * "/user/message/system" is a different path from USER_MESSAGE_SYSTEMLIST, which ends in
     * "systemList".
     */
    public static final String USER_USER_MESSAGE_SYSTEM = "/user/message/system";

    public static final String USER_EXCHANGE_WITHDRAWINFO = "/user/exchange/withdrawInfo";

    public static final String Live_Family_HiringStationList = "/live/family/hiringStationList";
    /**
     * Shares the "NotActive" stem with the next constant, whose identifier ends in NUMBER but
     * whose value ends in "removeNotActive".
     */
    public static final String LIVE_FAMILY_GETNOTACTIVENUMBER = "/live/family/getNotActiveNumber";
    public static final String LIVE_FAMILY_REMOVENOTACTIVENUMBER = "/live/family/removeNotActive";
    public static final String LIVE_FAMILY_CHECKFAMILYACTIVE = "/live/family/checkFamilyActive";
    /**
     * recordInfo and history are family paths. They are unrelated to LIVE_PUBLICCHAT_HISTORY,
     * which is "/live/Publicchat/history".
     */
    public static final String LIVE_FAMILY_RECORDINFO = "/live/family/recordInfo";
    public static final String LIVE_FAMILY_HISTORY = "/live/family/history";
    public static final String LIVE_FAMILY_OPENSPLIT = "/live/family/openSplit";
    /**
     * "setJoinNew" and LIVE_FAMILY_SETJOIN ("setJoin") are separate endpoints that differ only by
     * the "New" suffix.
     */
    public static final String LIVE_FAMILY_SETJOINNEW = "/live/family/setJoinNew";
    /**
     * A withdraw path under "/user/message/", distinct from the "/user/exchange/" withdrawal paths
     * and from ACCOUNT_VERIFYCODE_WITHDRAW.
     */
    public static final String USER_MESSAGE_WITHDRAW = "/user/message/withdraw";
    public static final String LIVE_FAMILY_MESSAGE_NOT_DISTURB = "/live/family/familyMessageNotDisturb";
    public static final String LIVE_FAMILY_INVITELIST = "/live/family/inviteList";
    public static final String LIVE_FAMILY_MEMBERLIST = "/live/family/memberList";
    public static final String LIVE_FAMILY_BUSINESS = "/live/family/business";
    /**
     * signOut here, LIVE_FAMILY_SIGNIN ("signIn") and LIVE_FAMILY_TOURISTSEXITFAMILY are three
     * separate family paths.
     */
    public static final String LIVE_FAMILY_SIGNOUT = "/live/family/signOut";
    public static final String LIVE_FAMILY_FORBIDDEN = "/live/family/forbidden";
    /**
     * Pairs with "forbidden" above. The identifier FORBIDDENCANCEL reverses the word order of its
     * value, "cancelForbidden".
     */
    public static final String LIVE_FAMILY_FORBIDDENCANCEL = "/live/family/cancelForbidden";
    public static final String LIVE_FAMILY_EDIT = "/live/family/edit";
    /**
     * The value ends in "userRolesNew", although the identifier has no NEW.
     */
    public static final String LIVE_FAMILY_USERROLES = "/live/family/userRolesNew";
    public static final String LIVE_FAMILY_AFFECTIONLIST = "/live/family/affectionList";
    public static final String LIVE_FAMILY_TOURISTSEXITFAMILY = "/live/family/touristsExitFamily";
    public static final String LIVE_FAMILY_PRESTIGELIST = "/live/family/prestigeList";
    public static final String LIVE_FAMILY_DISSOLUTION = "/live/family/dissolution";
    /**
     * Elder and deputy each have a set path and a revoke path. LIVE_FAMILY_REMOVEDEPUTY's value
     * uses "revokeDeputy".
     */
    public static final String LIVE_FAMILY_SETELDER = "/live/family/setElder";
    public static final String LIVE_FAMILY_REVOKEELDER = "/live/family/revokeElder";
    public static final String LIVE_FAMILY_SETDEPUTY = "/live/family/setDeputy";
    public static final String LIVE_FAMILY_REMOVEDEPUTY = "/live/family/revokeDeputy";
    public static final String LIVE_FAMILY_SIGNIN = "/live/family/signIn";
    /**
     * The family counterpart of the public chat AlterList path.
     */
    public static final String LIVE_FAMILY_ALTERLIST = "/live/family/AlterList";
    /**
     * airDropGift is separate from sendAirDrop, receiveAirDrop and receiveDetails, which share the
     * "/live/gift/" prefix further down.
     */
    public static final String LIVE_GIFT_AIRDROPGIFT = "/live/gift/airDropGift";
    public static final String LIVE_FAMILY_FAMILYCONTACT = "/live/family/familyContact";
    public static final String LIVE_FAMILY_JOINGROUP = "/live/family/joinGroup";
    public static final String LIVE_FAMILY_INDEX = "/live/family/index";
    /**
     * Three vault paths: task, today and yesterday, all under "/live/family/".
     */
    public static final String LIVE_FAMILY_FAMILYVAULTTASK = "/live/family/familyVaultTask";
    public static final String LIVE_FAMILY_FAMILYTODAYVAULT = "/live/family/familyTodayVault";
    public static final String LIVE_FAMILY_FAMILYYESTERDAYVAULT = "/live/family/familyYesterdayVault";
    public static final String LIVE_FAMILY_INVITE = "/live/family/invite";
    public static final String LIVE_FAMILY_CONTRIBUTELIST = "/live/family/contributeList";
    /**
     * Tourist settings: speak level here and setFamilyTouristsJoin below, next to the plain
     * setJoin.
     */
    public static final String LIVE_FAMILY_SETTOURISTSSPEAKLEVEL = "/live/family/setTouristsSpeakLevel";
    public static final String LIVE_FAMILY_SETJOIN = "/live/family/setJoin";
    public static final String LIVE_FAMILY_SETFAMILYTOURISTSJOIN = "/live/family/setFamilyTouristsJoin";
    /**
     * send, sendFamilySayHi and GivingGift are three separate family paths. GivingGift also exists
     * as "/live/publicchat/GivingGift".
     */
    public static final String LIVE_FAMILY_SEND = "/live/family/send";
    public static final String LIVE_FAMILY_SENDFAMILYSAYHI = "/live/family/sendFamilySayHi";
    public static final String LIVE_FAMILY_GIVINGGIFT = "/live/family/GivingGift";
    /**
     * Despite the LIVE_FAMILY prefix, heatingUp and mailList live under "/user/message/".
     */
    public static final String LIVE_FAMILY_HEATINGUP = "/user/message/heatingUp";
    public static final String LIVE_FAMILY_MAILLIST = "/user/message/mailList";
    /**
     * agreeJoin is a different path from agreeFamily further down, which pairs with refuseFamily.
     */
    public static final String LIVE_FAMILY_AGREEJOIN = "/live/family/agreeJoin";
    /**
     * The affiche list, see and seeNew paths; sendAffiche follows later under the same prefix.
     */
    public static final String LIVE_FAMILY_GETGROUPAFFICHELIST = "/live/family/getGroupAfficheList";
    public static final String LIVE_FAMILY_SEEGROUPAFFICHE = "/live/family/seeGroupAffiche";
    public static final String LIVE_FAMILY_SEENEWGROUPAFFICHE = "/live/family/seeNewGroupAffiche";
    public static final String LIVE_FAMILY_KICKOUT = "/live/family/kickOut";
    public static final String LIVE_FAMILY_REFUSEFAMILY = "/live/family/refuseFamily";
    public static final String LIVE_FAMILY_AGREEFAMILY = "/live/family/agreeFamily";
    /**
     * ignoreAll and the two batch paths sit next to the single agreeFamily and refuseFamily paths.
     */
    public static final String LIVE_FAMILY_IGNOREALL = "/live/family/ignoreAll";
    public static final String LIVE_FAMILY_BATCHAGREEFAMILY = "/live/family/batchAgreeFamily";
    public static final String LIVE_FAMILY_BATCHREFUSEFAMILY = "/live/family/batchRefuseFamily";
    public static final String LIVE_FAMILY_APPLY = "/live/family/apply";
    public static final String LIVE_FAMILY_SEARCH = "/live/family/search";
    public static final String LIVE_FAMILY_ADDFAMILY = "/live/family/addFamily";
    /**
     * kickOutMore is a separate endpoint from the single kickOut path above.
     */
    public static final String LIVE_FAMILY_KICKOUTMORE = "/live/family/kickOutMore";
    public static final String LIVE_FAMILY_ADDFAMILYPOWER = "/live/family/addFamilyPower";
    /**
     * The gift wall and blind box paths share "/live/gift/" with LIVE_GIFT_SEND and the air drop
     * paths.
     */
    public static final String LIVE_GIFT_PRESENTSWALL = "/live/gift/presentsWall";
    public static final String LIVE_GIFT_OPENBLINDBOX = "/live/gift/openBlindBox";
    public static final String LIVE_FAMILY_SENDAFFICHE = "/live/family/sendAffiche";
    /**
     * Red packet paths use "/live/Envelopes/" with a capital E. The identifiers say REDPACKET, but
     * the config and detail values end in "RedEnvelopesInfo" and "RedEnvelopesDetails".
     */
    public static final String LIVE_REDPACKET_CONFIG = "/live/Envelopes/RedEnvelopesInfo";
    public static final String LIVE_REDPACKET_SEND = "/live/Envelopes/send";
    public static final String LIVE_REDPACKET_RECEIVE = "/live/Envelopes/receive";
    public static final String LIVE_REDPACKET_DETAIL = "/live/Envelopes/RedEnvelopesDetails";
    public static final String LIVE_GIFT_SENDAIRDROP = "/live/gift/sendAirDrop";
    public static final String LIVE_GIFT_RECEIVEAIRDROP = "/live/gift/receiveAirDrop";
    public static final String LIVE_GIFT_RECEIVEDETAILS = "/live/gift/receiveDetails";
    /**
     * A card path under "/user/message/".
     */
    public static final String USER_MESSAGE_CARD = "/user/message/card";
    public static final String LIVE_FAMILY_FAMILYINFO = "/live/family/familyInfo";
    public static final String LIVE_FAMILY_RECOMMENDFAMILY = "/live/family/recommendedFamily";
    /**
     * A family red packet path, also under "/live/Envelopes/" with the capital E.
     */
    public static final String LIVE_ENVELOPES_FAMILYTORECEIVEREDENVELOPES = "/live/Envelopes/familyToReceiveRedEnvelopes";
    /**
     * The turntable paths come in pairs of separate endpoints: index/indexLuxury,
     * turntable/turntableNew, start/startNew and buyCoupon/buyLuxuryCoupon. The constant a caller
     * uses decides which one is hit.
     */
    public static final String LIVE_TURNTABLE_INDEX = "/live/turntable/index";
    public static final String LIVE_TURNTABLE_INDEXLUXURY = "/live/turntable/indexLuxury";
    public static final String LIVE_TURNTABLE_TURNTABLE_NEW = "/live/turntable/turntableNew";
    public static final String LIVE_TURNTABLE_OPEN = "/live/turntable/open";
    public static final String LIVE_TURNTABLE_START = "/live/turntable/start";
    public static final String LIVE_TURNTABLE_START_NEW = "/live/turntable/startNew";
    public static final String LIVE_TURNTABLE_BUYLUXURYCOUPON = "/live/turntable/buyLuxuryCoupon";
    public static final String LIVE_TURNTABLE_BUYCOUPON = "/live/turntable/buyCoupon";
    /**
     * The luck list, broadcast and usage record paths complete the turntable group.
     */
    public static final String LIVE_TURNTABLE_TURNTABLELUCKLIST = "/live/turntable/turntableLuckList";
    public static final String LIVE_TURNTABLE_TURNTABLEBROADCAST = "/live/turntable/turntableBroadcast";
    public static final String LIVE_TURNTABLE_USAGERECORD = "/live/turntable/usageRecord";
    public static final String LIVE_TURNTABLE_TURNTABLE = "/live/turntable/turntable";
    /**
     * Completes the hang-order set with LIVE_HANGORDER_OPEN and LIVE_HANGORDER_STOP under
     * "/live/hang_order/".
     */
    public static final String LIVE_HANGORDER_CHECK = "/live/hang_order/check";
    /**
     * One of three heartbeat paths: this one under "/live/family/", CALL_USER_USER_PAGEHEARTBEAT
     * under "/user/call/", and USER_PROFILE_PAGEHEARTBEAT under "/user/profile/".
     */
    public static final String LIVE_FAMILY_PAGEHEARTTOURISTSBEAT = "/live/family/pageHeartTouristsBeat";
    /**
     * Knapsack index and send use lowercase "knapsack", while the three exchange paths below use
     * "Knapsack". Both spellings are kept as written.
     */
    public static final String LIVE_GIFT_IKNAPSACK_NDEX = "/live/knapsack/index";
    public static final String LIVE_KNAPSACK_SEND = "/live/knapsack/send";
    public static final String LIVE_KNAPSACK_EXCHANGE = "/live/Knapsack/exchange";
    public static final String LIVE_KNAPSACK_EXCHANGELIST = "/live/Knapsack/exchangeList";
    public static final String LIVE_KNAPSACK_EXCHANGELOG = "/live/Knapsack/exchangeLog";
    /**
     * Activity paths mix "/user/activity/" with "/user/Activity/" (OnlineTimeActivityReceiveCoin,
     * onlineTimeStat, activityCarousel, countdown), and each value keeps its own case.
     */
    public static final String USER_ACTIVITY_FIRSTCHARGE = "/user/activity/firstCharge";
    public static final String USER_ACTIVITY_ONLINETIMEACTIVITYRECEIVECOIN = "/user/Activity/OnlineTimeActivityReceiveCoin";
    /**
     * The identifier ends in ONLINETIMESTART, while the value ends in "onlineTimeStat".
     */
    public static final String USER_ACTIVITY_ONLINETIMESTART = "/user/Activity/onlineTimeStat";
    /**
     * activityOpen here and activityCarousel below are different endpoints, even though their
     * identifiers differ only by "_NEW".
     */
    public static final String USER_ACTIVITY_OPEN = "/user/activity/activityOpen";
    public static final String USER_ACTIVITY_OPEN_NEW = "/user/Activity/activityCarousel";
    /**
     * One of three zfb/wx pairs, found under "/user/activity/", "/live/member/" and
     * "/user/recharge/". Which pair applies is chosen by the caller, not by this class.
     */
    public static final String USER_ACTIVITY_ZFB = "/user/activity/zfb";
    public static final String USER_ACTIVITY_WX = "/user/activity/wx";
    public static final String USER_ACTIVITY_COUNTDOWN = "/user/Activity/countdown";
    /**
     * The Realperson paths use a capital R in the second segment.
     */
    public static final String USER_REALPERSON_UPDATEAVATAR = "/user/Realperson/updateAvatar";
    public static final String USER_REALPERSON_REALPERSON = "/user/Realperson/RealPerson";
    public static final String USER_REALPERSON_INDEX = "/user/Realperson/index";
    /**
     * userInfoTask and userNewTask are under "/user/task/", but USER_TASK_MALEHOMEPAGEREDENVELOPE
     * between them points at "/user/profile/".
     */
    public static final String USER_TASK_USERINFOTASK = "/user/task/userInfoTask";
    public static final String USER_TASK_MALEHOMEPAGEREDENVELOPE = "/user/profile/maleHomePageRedEnvelope";
    public static final String USER_TASK_USERNEWTASK = "/user/task/userNewTask";
    /**
     * Despite the USER_PROFILE prefix, coverInfo and coverVideoLike are under "/user/cover/" with
     * the other cover paths.
     */
    public static final String USER_PROFILE_COVERINFO = "/user/cover/coverInfo";
    public static final String USER_PROFILE_COVERVIDEOLIKE = "/user/cover/coverVideoLike";
    public static final String USER_INTIMACY_DETAIL = "/user/activity/intimacy";
    public static final String USER_GROW_UP_INDEX = "/user/user_grow_up/index";
    /**
     * The withdrawal path in "/user/exchange/", alongside USER_EXCHANGE_WITHDRAWINFO.
     */
    public static final String USER_EXCHANGE_ADDWITHDRAW = "/user/exchange/addWithdraw";
    public static final String USER_PROFILE_LEAVE = "/user/profile/leave";
    /**
     * inviteEarnings here and inviteProfitList below sit apart from the inviteRegister,
     * inviteRegisterDetails and inviteRegisterList paths.
     */
    public static final String USER_PROFILE_INVITEEARNINGS = "/user/profile/inviteEarnings";
    public static final String USER_PROFILE_PERSONALCENTERPERFECTDATA = "/user/profile/personalCenterPerfectData";
    /**
     * Uses lowercase "shortposts", unlike the "/user/Shortposts/" block.
     * COMMUNITY_SHORTPOSTS_USERSHORTSPOSTS below uses the same lowercase stem.
     */
    public static final String USER_SHORTPOSTS_SEND_GIFT = "/user/shortposts/sendGift";
    public static final String COMMUNITY_SHORTPOSTS_USERSHORTSPOSTS = "/user/shortposts/userShortPosts";
    /**
     * personalCenter, personalCenterPerfectData and personalCenterLongerRemind share a stem but
     * are three separate paths.
     */
    public static final String USER_PROFILE_PERSONALCENTER = "/user/profile/personalCenter";
    /**
     * signInInfo and signNewInInfo are two distinct variants. Neither is the family signIn path.
     */
    public static final String USER_PROFILE_SIGNININFO = "/user/profile/signInInfo";
    public static final String USER_PROFILE_SIGNNEWININFO = "/user/profile/signNewInInfo";
    /**
     * "select" and "update" are a pair of bare verbs under "/user/profile/".
     */
    public static final String USER_PROFILE_SELECT = "/user/profile/select";
    public static final String USER_PROFILE_UPDATE = "/user/profile/update";
    public static final String USER_PROFILE_PERSONALCENTERLONGERREMIND = "/user/profile/personalCenterLongerRemind";
    public static final String USER_PROFILE_UPDATECITY = "/user/profile/updateCity";
    public static final String USER_PROFILE_HOMEPAGETASKGUIDE = "/user/profile/homePageTaskGuide";
    public static final String USER_PROFILE_COINLOG = "/user/profile/coinLog";
    public static final String USER_PROFILE_PAGEHEARTBEAT = "/user/profile/pageHeartBeat";
    /**
     * The photo wall add, delete and like paths, plus updateSortUserPhotoWall further down, all
     * sit under "/user/profile/".
     */
    public static final String USER_PROFILE_ADDUSERPHOTOWALL = "/user/profile/addUserPhotoWall";
    public static final String USER_PROFILE_INVITEPROFITLIST = "/user/profile/inviteProfitList";
    public static final String USER_PROFILE_DELUSERPHOTOWALL = "/user/profile/delUserPhotoWall";
    public static final String USER_PROFILE_LIKEUSERPHOTOWALL = "/user/profile/likeUserPhotoWall";

    /**
     * The values read chargeList, chargeSetList and chargeSet, three separate paths. Their
     * identifiers are referenced exactly as written.
     */
    public static final String USER_PROFILE_CHAEGELIST = "/user/profile/chargeList";
    public static final String USER_PROFILE_VIDEOLUCKYDRAW = "/user/profile/videoLuckyDraw";
    public static final String USER_PROFILE_CHECKEDITINFO = "/user/profile/checkEditInfo";
    public static final String USER_PROFILE_CHAEGESETLIST = "/user/profile/chargeSetList";
    /**
     * The first-level and lower-level information collection paths. Their long values differ from
     * their short identifiers.
     */
    public static final String USER_PROFILE_DATA_COLLECT = "/user/profile/InformationCollectionFirstData";
    public static final String USER_PROFILE_DATA_COLLECT_DETAIL = "/user/profile/InformationCollectionLowerData";

    public static final String USER_PROFILE_MEMBERGIFTBAG = "/user/profile/memberGiftBag";

    public static final String USER_PROFILE_CHAEGESET = "/user/profile/chargeSet";
    /**
     * Follows memberGiftBag above; its value ends in "openMemberGiftGag", spelled the same way as
     * the identifier.
     */
    public static final String USER_PROFILE_OPENMEMBERGIFTGAG = "/user/profile/openMemberGiftGag";


    /**
     * The recharge index with its own zfb and wx pair under "/user/recharge/".
     */
    public static final String USER_RECHAEGE_INDEX = "/user/recharge/index";
    public static final String USER_RECHAEGE_ZFB = "/user/recharge/zfb";
    public static final String USER_RECHAEGE_WX = "/user/recharge/wx";

    public static final String USER_PROFILE_CLOSESYSTEMCHATFLG = "/user/profile/closeSystemChatFlg";
    public static final String USER_PROFILE_APPOINTMENT = "/user/profile/appointment";
    public static final String USER_PROFILE_SETUSERPRIVACY = "/user/profile/setUserPrivacy";
    public static final String USER_PROFILE_UPDATESORTUSERPHOTOWALL = "/user/profile/updateSortUserPhotoWall";
    /**
     * clearToUserDialog and the two deleteDialogUnread paths below are separate from removeDialog
     * and removeAllDialog defined earlier.
     */
    public static final String USER_USER_MESSAGE_CLEARTOUSERDIALOG = "/user/message/clearToUserDialog";
    public static final String USER_MESSAGE_MESSAGEQUICK = "/user/message/messageQuick";
    public static final String USER_USER_MESSAGE_DELETEALLUNREAD = "/user/message/deleteAllDialogUnread";
    public static final String USER_USER_MESSAGE_DELETE_DIALOGUNREAD = "/user/message/deleteDialogUnread";
    /**
     * An accept and refuse pair for organization invites, both under "/user/profile/".
     */
    public static final String USER_PROFILE_INVITE_ORGANIZATION_ACCEPT = "/user/profile/organizationInviteAccept";
    public static final String USER_PROFILE_INVITE_ORGANIZATION_REFUSE = "/user/profile/organizationInviteRefuse";
    public static final String USER_USER_MESSAGE_INVITEREALCERTIFIICATION = "/user/message/inviteRealCertification";
    /**
     * Mixed-case identifiers. Code refers to them by this exact spelling, and their values end in
     * "strangerFlg" and "strangerMessage".
     */
    public static final String User_Message_StrangerFlg = "/user/message/strangerFlg";
    public static final String User_Message_StrangerMessage = "/user/message/strangerMessage";
}
