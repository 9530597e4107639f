package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: an organization node.
 */
public class OrganizationServerEntity {

    private Integer parent;
    private String type;
    private String level;
    private String order;
    private String name;

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }
}
