/*
 * Holds an int isExit flag and two strings, easName and groupId, each with a setter and a getter.
 * isExit is zero and both strings are null until set.
 */
package com.elrevio.project.better.entity;

public class CircleIsExitEntity {

    /**
     * easName : 环信名称
     * groupId : 圈子id
     */

    private int isExit;
    private String easName;
    /**
     * groupId is kept as a String, not a number, so callers compare it as text.
     */
    private String groupId;

    public void setIsExit(int isExit) {
        this.isExit = isExit;
    }

    public void setEasName(String easName) {
        this.easName = easName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsExit() {
        return isExit;
    }

    public String getEasName() {
        return easName;
    }

    public String getGroupId() {
        return groupId;
    }


}
