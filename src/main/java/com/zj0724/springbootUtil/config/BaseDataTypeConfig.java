package com.zj0724.springbootUtil.config;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * @Description: 基本类型的配置（与具体的类绑定）
 */
public enum BaseDataTypeConfig {
    /**
     * String类型
     */
    STRING(String.class),
    /**
     * Integer类型
     */
    INTEGER(Integer.class),
    /**
     * Double类型
     */
    DOUBLE(Double.class),
    /**
     * 日期类型
     */
    DATE(Date.class),
    /**
     * Map类型
     */
    MAP(LinkedHashMap.class);

    /**
     * MAP binds the concrete LinkedHashMap, not the Map interface, and getClazz returns that class.
     */
    private Class<?> clazz;

    BaseDataTypeConfig(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getClazz() {
        return this.clazz;
    }
}
