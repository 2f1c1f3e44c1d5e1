package com.elrevio.project.company.entity;

/**
 * One picture slot of a publish form: img_url is a local path, an address, or "no" for the add
 * button.
 */
public class CareerPeople {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
