/*
 * Delegates place-name matching to a shared string utility.
 */
package com.mitefen.oa.utils;

import com.ralsanix.common.utils.StringUtil;

public class StringMatcher {

    /** 地名匹配：两者均非空且一方包含另一方，如"广州"与"广州市" */
    public static boolean matches(String name, String other) {
        return StringUtil.matches(name, other);
    }
}
