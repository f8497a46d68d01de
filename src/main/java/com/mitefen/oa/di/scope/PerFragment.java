/*
 * Runtime-retained javax.inject scope; Dagger shares one instance of each binding it marks per
 * component with the same scope.
 */
package com.mitefen.oa.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
