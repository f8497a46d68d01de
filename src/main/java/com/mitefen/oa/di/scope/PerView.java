/*
 * Runtime-retained javax.inject scope used by PerViewModule.provideView, giving one instance per
 * component with this scope.
 */
package com.mitefen.oa.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerView {

}
