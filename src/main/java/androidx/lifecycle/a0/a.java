/*
 * Holds one integer resource identifier as the constant a, nothing else.
 */
package androidx.lifecycle.a0;

public final class a {
  public static final int a = 2131296841;
}
