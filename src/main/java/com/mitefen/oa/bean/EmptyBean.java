/*
 * Declares no members, so it carries no data of its own.
 */
package com.mitefen.oa.bean;

public class EmptyBean {
}
