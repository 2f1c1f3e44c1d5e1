/*
 * Describes one circle as a mutable holder: its name, logo, introduction, type, member counts, the
 * current user's membership flag and its chat group id. The numeric fields are mixed. memberNum
 * and memberMaxNum are Integer and may be null, while circleType, friendNum and isExit are ints
 * that read as 0 when unset.
 */
package com.elrevio.project.better.entity;

/**
 * 圈子: one circle; groupId is its chat group; isExit 1 when the user is a member.
 */
public class CircleEntity {
    private int id;
    private String circleName;
    private String circleLogo;
    private String introduce;
    private int circleType;
    /**
     * Both counts are boxed, so a comparison such as memberNum < memberMaxNum unboxes them and
     * throws a NullPointerException if either was never set; nothing here keeps memberNum within
     * memberMaxNum.
     */
    private Integer memberNum;
    private Integer memberMaxNum;
    private int friendNum;
    /**
     * With the class comment's rule, 1 marks a member; a new object reads isExit as 0, and the
     * setter stores any int as given.
     */
    private int isExit;
    /**
     * groupId is a String, separate from the int id, and this class never derives one from the
     * other.
     */
    private String groupId;
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleLogo() {
        return circleLogo;
    }

    public void setCircleLogo(String circleLogo) {
        this.circleLogo = circleLogo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getCircleType() {
        return circleType;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    public Integer getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(Integer memberNum) {
        this.memberNum = memberNum;
    }

    public Integer getMemberMaxNum() {
        return memberMaxNum;
    }

    public void setMemberMaxNum(Integer memberMaxNum) {
        this.memberMaxNum = memberMaxNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public int getIsExit() {
        return isExit;
    }

    public void setIsExit(int isExit) {
        this.isExit = isExit;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
