/*
 * A final class with no members; its private constructor blocks instantiation.
 */
package com.ty.handianshop;

public final class ResourceStubs {
  private ResourceStubs() {
  }

}
