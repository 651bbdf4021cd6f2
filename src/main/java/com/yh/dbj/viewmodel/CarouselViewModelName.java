/*
 * Supplies the fully qualified CarouselViewModel class name as a constant string.
 */
package com.yh.dbj.viewmodel;

public final class CarouselViewModelName {
  public static String getClassName() {
    return "com.yh.dbj.viewmodel.CarouselViewModel";
  }
}
