/*
 * Holds int constants named after their hex values, e.g. 0x7F0900CD equals 2131296461.
 */
package res.ids;

/** Generated resource identifiers. */
public final class IdTable {

    public static final int ID_7F0900CD = 2131296461;
    public static final int ID_7F0901CC = 2131296716;
    public static final int ID_7F09024B = 2131296843;
}
