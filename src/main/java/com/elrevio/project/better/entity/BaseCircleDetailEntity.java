/*
 * BaseEntity subtype holding one circle together with its holder and a list of administrators,
 * each a CircleMembersEntity. The circle is reached only through getResult and setResult, although
 * its field is named circle. All three fields stay null until their setters run.
 */
package com.elrevio.project.better.entity;

import java.util.List;

public class BaseCircleDetailEntity extends BaseEntity {
	private CircleMembersEntity groupHolder;
	public void setGroupHolder(CircleMembersEntity groupHolder) {
        this.groupHolder = groupHolder;
    }

    public void setGroupAdministrator(List<CircleMembersEntity> groupAdministrator) {
        this.groupAdministrator = groupAdministrator;
    }

    private List<CircleMembersEntity> groupAdministrator;


    /**
     * There is no getCircle or setCircle; getResult and setResult are the only way to read or
     * write this field.
     */
    private CircleEntity circle;
    public CircleMembersEntity getGroupHolder() {
        return groupHolder;
    }

    public List<CircleMembersEntity> getGroupAdministrator() {
        return groupAdministrator;
    }


    public CircleEntity getResult() {
        return circle;
    }

    public void setResult(CircleEntity result) {
        this.circle = result;
    }
}
