/*
 * Adds nothing to ShopBean; every field and method comes from it.
 */
package com.mitefen.oa.bean;

import java.io.Serializable;

public class ExtendedShopBean extends ShopBean implements Serializable {
}
