/*
 * Maps integer codes to requirement states with display titles. valueOf(int) scans the constants
 * and returns the first with a matching code, or null when none matches; for example, 4 gives
 * null.
 */
package com.elrevio.project.commonpart.enums;

public enum Requirements {
    UNDETERMINED("待定", 1), ACCORDWITH("暂不符合", 2), NOTACCORDWITH("符合", 3);
    private String title;
    private int value;

    private Requirements(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String title() {
        return this.title;
    }

    public int value() {
        return this.value;
    }

    public static Requirements valueOf(int value) {
        Requirements type = null;
        for (Requirements types : Requirements.values()) {
            if (types.value() == value) {
                type = types;
                break;

            }
        }
        return type;

    }
}
