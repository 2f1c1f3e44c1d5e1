/*
 * Describes one school record: the school and specialty names, a degree code with its text, the
 * enrollment and creation dates, and two photos. Each photo is stored twice, as a file id
 * (degreePhoto, educationPhoto) and as an address (the matching Path field). The accessors set
 * each half on its own, so a caller that changes an id must also set its path, or the two will
 * disagree. The class is Serializable and holds only Strings and an int.
 */
package com.elrevio.project.better.entity;

import java.io.Serializable;

/**
 * 教育经历: one school record with its degree and diploma photos (file ids and addresses).
 */
public class EduListEntity implements Serializable {
    private int id;
    private String schoolName;
    private String specialfieldName;
    /**
     * degree and degreeText are set separately; changing degree does not update degreeText, so
     * both must be written together.
     */
    private String degree;
    private String degreeText;
    /**
     * Dates are plain strings kept as given; nothing here parses them or checks the order of
     * enrollmentDate and createDate.
     */
    private String enrollmentDate;
    private String createDate;
    /**
     * For example, setting degreePhoto to a new file id leaves degreePhotoPath pointing at the old
     * address until setDegreePhotoPath is called too.
     */
    private String degreePhoto;
    private String degreePhotoPath;
    private String educationPhoto;
    private String educationPhotoPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSpecialfieldName() {
        return specialfieldName;
    }

    public void setSpecialfieldName(String specialfieldName) {
        this.specialfieldName = specialfieldName;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getDegreeText() {
        return degreeText;
    }

    public void setDegreeText(String degreeText) {
        this.degreeText = degreeText;
    }

    public String getEnrollmentDate() {
        return enrollmentDate;
    }

    public void setEnrollmentDate(String enrollmentDate) {
        this.enrollmentDate = enrollmentDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDegreePhoto() {
        return degreePhoto;
    }

    public void setDegreePhoto(String degreePhoto) {
        this.degreePhoto = degreePhoto;
    }

    public String getDegreePhotoPath() {
        return degreePhotoPath;
    }

    public void setDegreePhotoPath(String degreePhotoPath) {
        this.degreePhotoPath = degreePhotoPath;
    }

    public String getEducationPhoto() {
        return educationPhoto;
    }

    public void setEducationPhoto(String educationPhoto) {
        this.educationPhoto = educationPhoto;
    }

    public String getEducationPhotoPath() {
        return educationPhotoPath;
    }

    public void setEducationPhotoPath(String educationPhotoPath) {
        this.educationPhotoPath = educationPhotoPath;
    }
}
