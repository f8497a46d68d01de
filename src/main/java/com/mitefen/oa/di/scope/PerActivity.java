package com.mitefen.oa.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 声明式修饰自定义注入器的作用范围
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {

}
