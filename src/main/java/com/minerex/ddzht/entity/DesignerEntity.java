/*
 * Wraps one FindDesignerAddHeaderEntity.DesignerEntity under cdDesigner. That nested type has the
 * same simple name as this class, so it is always referred to by its qualified name. The wrapper
 * is null until set, so readers must check getCdDesigner() before use.
 */
package com.minerex.ddzht.entity;

/**
 * 设计师主页：cdDesigner 是设计师本人的资料，与"找他设计"页头部用的是同一种记录
 * （FindDesignerAddHeaderEntity.DesignerEntity）。
 */
public class DesignerEntity {

    private FindDesignerAddHeaderEntity.DesignerEntity cdDesigner;

    public FindDesignerAddHeaderEntity.DesignerEntity getCdDesigner() {
        return cdDesigner;
    }

    public void setCdDesigner(FindDesignerAddHeaderEntity.DesignerEntity cdDesigner) {
        this.cdDesigner = cdDesigner;
    }
}
