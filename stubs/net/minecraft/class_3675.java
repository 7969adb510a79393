// Stand-in for the game's input utilities; the game is not served by any registry here.
package net.minecraft;

public final class class_3675 {
    /** Input types; field_1668 is the keyboard. */
    public enum class_307 {
        field_1668
    }
}
