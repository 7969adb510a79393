// Stand-in for the game's friendly (passive) mob; the game is not served by any registry here.
package net.minecraft;

public class class_1296 extends class_1297 {
    public class_1296(String typeName, double x, double y, double z) {
        super(typeName, x, y, z);
    }
}
