/*
 * Holds one integer resource identifier as the constant a, with no other members.
 */
package androidx.lifecycle.z;

public final class a {
  public static final int a = 2131296839;
}
