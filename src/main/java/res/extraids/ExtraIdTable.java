/*
 * Holds int constants whose names spell their values in hex, e.g. 0x7F0901A4 equals 2131296676.
 */
package res.extraids;

/** Generated resource identifiers. */
public final class ExtraIdTable {
    public static final int ID_7F0901A4 = 2131296676;
    public static final int ID_7F0901A5 = 2131296677;
    public static final int ID_7F090214 = 2131296788;
    public static final int ID_7F090215 = 2131296789;
}
