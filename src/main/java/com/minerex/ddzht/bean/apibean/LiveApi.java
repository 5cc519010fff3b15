package com.minerex.ddzht.bean.apibean;

import android.util.Log;

import com.minerex.module.utils.network.Api.ApiBean;
import com.minerex.module.utils.network.http.HttpService;

import rx.Observable;

/**
 * 直播
 */
public class LiveApi extends ApiBean {

    private int type = 0;
    private String userId;//用户id
    private String userName;//昵称
    private String id;//ID
    private String cid;//分类ID
    private String title;//标题
    private String introduction;//简介
    private String coverImg;//直播封面
    private String camera;//是否开启摄像头
    private String microphone;//是否开启麦克风
    private String publishUrl;//推流地址
    private String comment;//评论
    private String codeType;//操作码 0-脚步星 1-点歌 2-名片
    private String createBy;//评论人id

    public LiveApi(int type) {
        super.initSet("LIVELIST");
        this.type = type;
        this.setShowProgress(false);
    }

    /**
     * Shares the "LIVEMES" key with the three-argument form. Only id is set, and the other fields
     * stay null.
     */
    public LiveApi(int type, String id) {
        super.initSet("LIVEMES");
        this.type = type;
        this.id = id;
        this.setShowProgress(false);
    }

    /***
     * @param type
     * @param id     主播id
     * @param userId 关注人id
     */
    public LiveApi(int type, String id, String userId) {
        super.initSet("LIVEMES");
        this.type = type;
        this.id = id;
        this.userId = userId;
        this.setShowProgress(false);
    }

    /***
     * 关注主播
     * @param type
     * @param id       主播id
     * @param userName 关注人的名字
     * @param userId   关注人的id
     * @param codeType 0-脚步星 1-点歌 2-名片
     */
    public LiveApi(int type, String id, String userName, String userId, String codeType) {
        super.initSet("ATTENTIONLIVE");
        this.type = type;
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.codeType = codeType;
        this.setShowProgress(false);
    }

    /***
     * 取消关注主播
     * @param type
     * @param id       主播的id
     * @param userId   当前用户的id
     * @param codeType 0-脚步星 1-点歌 2-名片
     */
    public LiveApi(int type, String id, String userId, String codeType) {
        super.initSet("CLOSEATTENTIONLIVE");
        this.type = type;
        this.id = id;
        this.userId = userId;
        this.codeType = codeType;
        this.setShowProgress(false);
    }

    /**
     * 评论
     *
     * @param type
     * @param id       直播ID
     * @param userId   评论人id
     * @param userName 昵称
     * @param comment  评论
     * @param createBy 评论人id
     */
    public LiveApi(int type, String id, String userId, String userName, String comment, String createBy) {
        super.initSet("COMMENTLIVE");
        this.type = type;
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.comment = comment;
        this.createBy = createBy;
        this.setShowProgress(false);
    }

    /**
     * 添加直播
     *
     * @param type
     * @param userId        用户id
     * @param userName      昵称
     * @param id            ID
     * @param cid           分类ID
     * @param title         标题
     * @param introduction  简介
     * @param coverImg      直播封面
     * @param camera        是否开启摄像头	1-是,2-否
     * @param microphone    是否开启麦克风	1-是,2-否
     * @param publishUrl    推流地址
     */
    public LiveApi(int type, String userId, String userName, String id, String cid, String title, String introduction, String coverImg, String camera, String microphone, String publishUrl) {
        super.initSet("ADDLIVE");
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.id = id;
        this.cid = cid;
        this.title = title;
        this.introduction = introduction;
        this.coverImg = coverImg;
        this.camera = camera;
        this.microphone = microphone;
        this.publishUrl = publishUrl;
        this.setShowProgress(false);
    }

    @Override
    public Observable getObservable(HttpService service) {
        // Handles types 0 to 5. Any other value returns null.
        switch (type) {
            case 0://直播列表
                // Page and size become strings by concatenation, e.g. page 2 and size 10 give "2"
                // and "10".
                return service.liveList(getCurrentPage() + "", getPageSize() + "");
            case 1://直播详情
                return service.liveMes(id);
            case 2://添加直播
                return service.addLive(userId, userName, id, cid, title, introduction, coverImg, camera, microphone, publishUrl);
            case 3://评论
                // Only writes the comment parameters to the log as a URL. The request itself goes
                // through commentLive.
                Log.d("live_log","https://app-host.example/app/f/sic/live/sicLiveComment/add?liveId="+
                        id + "&userId=" + userId + "&userName=" + userName + "&comment=" + comment + "&createBy=" + createBy);
                return service.commentLive(id, userId, userName, comment, createBy);
            case 4://关注主播
                Log.d("live_log","https://app-host.example/app/sic/download/sicFollowUser/addSave?followUserId=" + id + "&followUserNickname=" + userName + "&userId=" +
                        userId + "&sysCode=" + codeType);
                // The 4-string constructor (cancel) and the 5-string constructor (follow) both
                // exist, and overloads are told apart only by argument count. userName sits
                // between id and userId in the follow form.
                return service.attentionLive(id, userName, userId, codeType);
            case 5://取消关注主播
                Log.d("live_log","https://app-host.example/app/sic/download/sicFollowUser/cancel?followUserId=" + id + "&type=" + codeType + "&userId=" + userId);
                // closeAttentionLive takes codeType before userId, which is not the constructor's
                // parameter order.
                return service.closeAttentionLive(id, codeType, userId);
        }
        return null;
    }
}
