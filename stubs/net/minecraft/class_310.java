// Stand-in for the game's client; the game is not served by any registry here.
package net.minecraft;

public class class_310 {
    /** The local player, null until a world is joined. */
    public class_1657 field_1724;
    /** The world, null until one is joined. */
    public World field_1687;
}
