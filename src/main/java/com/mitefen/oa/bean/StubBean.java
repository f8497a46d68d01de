/*
 * Empty class with no fields or methods of its own.
 */
package com.mitefen.oa.bean;

public class StubBean {
}
