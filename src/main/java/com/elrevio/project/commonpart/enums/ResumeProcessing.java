/*
 * Maps resume-handling status codes to the message shown for each; codes 0 and 1 share the same
 * prompt.
 */
package com.elrevio.project.commonpart.enums;

public enum ResumeProcessing {
    NOT_NOTICE0("请先发送面试通知", 0),NOT_NOTICE("请先发送面试通知", 1), INTERVIEW_BY("已标记面试通过，无法进行其它操作", 3), HAS_REFUSED("已拒绝，无法进行其它操作", 4);
    private String title;
    private int value;

    private ResumeProcessing(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String title() {
        return this.title;
    }

    public int value() {
        return this.value;
    }

    /**
     * Linear scan over the constants. A code with no constant, such as 2, yields null, so callers
     * must check before use.
     */
    public static ResumeProcessing valueOf(int value) {
        ResumeProcessing type = null;
        for (ResumeProcessing types : ResumeProcessing.values()) {
            if (types.value() == value) {
                type = types;
                break;

            }
        }
        return type;

    }
}
