/*
 * Defines the two comment-target codes and a source-only annotation that lets Android lint
 * restrict String values to them.
 */
package com.fenvano.carwash.bean;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommentTypeEnum {
    public static final String COMMENT_WASH = "1";  // 服务
    public static final String COMMENT_GOODS = "2";  // 商品

    @StringDef({
            COMMENT_WASH,
            COMMENT_GOODS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentTargetType {
    }
}
