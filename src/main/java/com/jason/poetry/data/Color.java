/*
 * Plain serializable value object describing a named color, with no Room mapping.
 */
package com.jason.poetry.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping fields makes instances serialized earlier fail to deserialize.
 */
public class Color implements Serializable {
    public String getHex() {
        return hex;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isDarkSuitable() {
        return darkSuitable;
    }

    public boolean isLightSuitable() {
        return lightSuitable;
    }

    public void setDarkSuitable(boolean darkSuitable) {
        this.darkSuitable = darkSuitable;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setLightSuitable(boolean lightSuitable) {
        this.lightSuitable = lightSuitable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Both suitability flags default to false until set.
     */
    private boolean darkSuitable;
    private String hex;
    private boolean lightSuitable;
    private String name;
    private String pinyin;
}
