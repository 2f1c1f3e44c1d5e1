/*
 * Holds only a degree's display text; it implements Serializable, and its single String field
 * keeps it serializable.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 教育经历 of a resume.
 */
public class EduExperienceEntity implements Serializable {
    private String degreeText;

    public String getDegreeText() {
        return degreeText;
    }

    public void setDegreeText(String degreeText) {
        this.degreeText = degreeText;
    }
}
