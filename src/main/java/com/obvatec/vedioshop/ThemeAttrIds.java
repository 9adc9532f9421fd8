/*
 * Holds three public integer arrays of theme attribute identifiers for other code to read; the
 * class has no methods and no state beyond these static fields.
 */
package com.obvatec.vedioshop;

public final class ThemeAttrIds {
  /**
   * The final modifier fixes only the array reference, so any caller can still overwrite
   * individual elements of these arrays.
   */
  public static final int[] firstAttrs = new int[] { 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968893 };
  
  public static final int[] secondAttrs = new int[] { 2130968866, 2130968867, 2130968976, 2130968978, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969450 };
  
  public static final int[] thirdAttrs = new int[] { 2130969177, 2130969178, 2130969179, 2130969406, 2130969407, 2130969408, 2130969409, 2130969444, 2130969445, 2130969446, 2130969447 };
}
