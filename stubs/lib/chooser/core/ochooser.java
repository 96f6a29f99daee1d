// Stands in for lib.chooser.core.ochooser (served by no registry here): App calls init(flag) at
// start-up, and nothing tells more of it than that it takes a flag, so it keeps the flag.
package lib.chooser.core;

public class ochooser {
    private static boolean flag;

    public static void init(boolean flag) {
        ochooser.flag = flag;
    }
}
