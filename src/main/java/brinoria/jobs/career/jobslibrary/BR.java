/*
 * Names data-binding properties with int ids. As static final ints, these constants are inlined
 * into the code that uses them, so a changed value only takes effect in callers that are rebuilt.
 */
package brinoria.jobs.career.jobslibrary;

public class BR {
  /**
   * These ids must match the keys in DataBinderMapperImpl.InnerBrLookup; _all is always 0.
   */
  public static final int _all = 0;

  /**
   * The named ids run from 1 to 16 without gaps, in sorted name order with uppercase names first.
   */
  public static final int CustomerCare = 1;

  public static final int DynamicEdit = 2;

  public static final int Dynamicview = 3;

  public static final int fullviewpojoitem = 4;

  public static final int index = 5;

  public static final int interfacearticle = 6;

  public static final int interfaces = 7;

  public static final int mainchilditem = 8;

  public static final int otp = 9;

  public static final int register = 10;

  public static final int splash = 11;

  public static final int textColor = 12;

  public static final int textColor0 = 13;

  public static final int textColor1 = 14;

  public static final int title = 15;

  public static final int verify = 16;
}
