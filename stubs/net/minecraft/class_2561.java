// Stand-in for the game's text; the game is not served by any registry here.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** Plain text. */
    static class_2561 method_43470(String text) {
        return () -> text;
    }
}
