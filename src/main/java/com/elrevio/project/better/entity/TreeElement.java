package com.elrevio.project.better.entity;

/**
 * 树节点: one row of an expandable tree (industry, then its positions, then their sub-positions).
 * parent holds the id of the parent row; level is the depth, 0 for the top. Ids are interned, so
 * a child's getParent() is the same String object as its parent's getId() and may be compared
 * with ==.
 */
public class TreeElement {
    private String id;
    private String outlineTitle;
    private boolean mhasParent;
    private boolean mhasChild;
    private String parent;
    private int level;
    private boolean expanded;
    private boolean checked;

    public TreeElement(String id, String outlineTitle, boolean mhasParent, boolean mhasChild,
            String parent, int level, boolean expanded, boolean checked) {
        this.id = id.intern();
        this.outlineTitle = outlineTitle;
        this.mhasParent = mhasParent;
        this.mhasChild = mhasChild;
        this.parent = parent.intern();
        this.level = level;
        this.expanded = expanded;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getOutlineTitle() {
        return outlineTitle;
    }

    public boolean isMhasChild() {
        return mhasChild;
    }

    public String getParent() {
        return parent;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
