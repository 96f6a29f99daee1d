/*
 * Holds int constants whose names spell their values in hex, e.g. 0x7F080073 equals 2131230835.
 */
package lib.res.refs;

/** Generated resource identifiers. */
public final class ResourceRefs {
    public static final int ID_7F080073 = 2131230835;
    public static final int ID_7F08007E = 2131230846;
    public static final int ID_7F08007F = 2131230847;
    public static final int ID_7F0800C6 = 2131230918;
}
