/*
 * Bundles one UserMsgBean record with two message counts and two string lock flags. The raw flag
 * strings stay available through their getters and setters, and isLaterLock and isAlertLock each
 * turn one flag into a boolean. Nothing here links the counts to the record or to each other.
 */
package com.lorrarex.shiquyingyu.bean;

public class UserGetMsg {


    private UserMsgBean userMsg;
    /**
     * msgCount and newMsgCount are independent ints with no shared rule, and both read 0 until
     * set.
     */
    private int msgCount;
    /**
     * Both lock fields are kept as strings, so the raw value is stored and read back unchanged,
     * and only the is methods interpret it.
     */
    private String userMsgAlertLock; //下次登录是否强制
    private String userMsgLaterLock; //当前是否强制
    private int newMsgCount; //消息中心 新消息数量

    /**
     * Calls equals on the literal "1" rather than on the field, so a null flag gives false instead
     * of throwing. Only the exact string "1" gives true; "0", " 1" and "true" all give false.
     */
    public boolean isLaterLock() { //当前强制更新
        return "1".equals(userMsgLaterLock);
    }

    /**
     * Uses the same test as isLaterLock, applied to userMsgAlertLock, so "1" gives true and null
     * or any other text gives false.
     */
    public boolean isAlertLock() { //下次登录强制更新
        return "1".equals(userMsgAlertLock);
    }

    public int getNewMsgCount() {
        return newMsgCount;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    /**
     * Returns the raw string, which may be null; the yes-or-no reading comes from isLaterLock.
     */
    public String getUserMsgLaterLock() {
        return userMsgLaterLock;
    }

    public void setUserMsgLaterLock(String userMsgLaterLock) {
        this.userMsgLaterLock = userMsgLaterLock;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }


    /**
     * Null until setUserMsg is called, so callers check it before reading its fields.
     */
    public UserMsgBean getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(UserMsgBean userMsg) {
        this.userMsg = userMsg;
    }

    public String getUserMsgAlertLock() {
        return userMsgAlertLock;
    }

    public void setUserMsgAlertLock(String userMsgAlertLock) {
        this.userMsgAlertLock = userMsgAlertLock;
    }

    /**
     * Being static, UserMsgBean can be created without an outer UserGetMsg instance. It holds one
     * message record as flat fields with plain accessors, no checks and no derived values.
     */
    public static class UserMsgBean {

        private int id;
        private int voiceMessageUserId;
        private int soundRecordId;
        private String sound;
        /**
         * soundList is a String and soundListObj an untyped Object, and nothing here converts one
         * into the other or keeps them in step; whatever is assigned to the Object comes back as
         * is and needs a cast or type check.
         */
        private String soundList;
        private Object soundListObj;
        private int soundRecordUserId;
        private int teacherId;
        private int userType;
        /**
         * pid is an int and pids a String, stored separately, with neither derived from the other.
         */
        private int pid;
        private String pids;
        /**
         * isDelete, isRead and show are ints rather than booleans, so any int is accepted without
         * a range check.
         */
        private int isDelete;
        private int isRead;
        private int show;
        /**
         * Both time fields are plain strings with no parsing or format check.
         */
        private String createTime;
        private String soundRecordCreatTime;
        private String teacherOpenId;
        private String teacherName;
        private String headImgUrl;
        /**
         * Unlike headImgUrl, this field is typed Object, so reading it as text needs a cast or
         * type check.
         */
        private Object teacherHeadImgUrl;
        private String nickName;
        private String title;
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVoiceMessageUserId() {
            return voiceMessageUserId;
        }

        public void setVoiceMessageUserId(int voiceMessageUserId) {
            this.voiceMessageUserId = voiceMessageUserId;
        }

        public int getSoundRecordId() {
            return soundRecordId;
        }

        public void setSoundRecordId(int soundRecordId) {
            this.soundRecordId = soundRecordId;
        }

        public String getSound() {
            return sound;
        }

        public void setSound(String sound) {
            this.sound = sound;
        }

        public String getSoundList() {
            return soundList;
        }

        public void setSoundList(String soundList) {
            this.soundList = soundList;
        }

        public Object getSoundListObj() {
            return soundListObj;
        }

        public void setSoundListObj(Object soundListObj) {
            this.soundListObj = soundListObj;
        }

        public int getSoundRecordUserId() {
            return soundRecordUserId;
        }

        public void setSoundRecordUserId(int soundRecordUserId) {
            this.soundRecordUserId = soundRecordUserId;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPids() {
            return pids;
        }

        public void setPids(String pids) {
            this.pids = pids;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSoundRecordCreatTime() {
            return soundRecordCreatTime;
        }

        public void setSoundRecordCreatTime(String soundRecordCreatTime) {
            this.soundRecordCreatTime = soundRecordCreatTime;
        }

        public String getTeacherOpenId() {
            return teacherOpenId;
        }

        public void setTeacherOpenId(String teacherOpenId) {
            this.teacherOpenId = teacherOpenId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public Object getTeacherHeadImgUrl() {
            return teacherHeadImgUrl;
        }

        public void setTeacherHeadImgUrl(Object teacherHeadImgUrl) {
            this.teacherHeadImgUrl = teacherHeadImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
