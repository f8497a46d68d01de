/*
 * Stateless BiFunction shared as one instance that yields true only when both char sequences are
 * non-empty; for example "a" with an empty second field gives false.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.BiFunction;
import android.text.TextUtils;

final class LoginFieldCombiner implements BiFunction {
  private static final LoginFieldCombiner INSTANCE = new LoginFieldCombiner();

  private LoginFieldCombiner() {}

  public static BiFunction create() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object p1, Object p2) {
    return !TextUtils.isEmpty((CharSequence) p1) && !TextUtils.isEmpty((CharSequence) p2);
  }
}
