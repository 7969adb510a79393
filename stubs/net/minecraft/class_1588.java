// Stand-in for the game's hostile mob; the game is not served by any registry here.
package net.minecraft;

public class class_1588 extends class_1297 {
    private final float health;

    public class_1588(String typeName, float health, double x, double y, double z) {
        super(typeName, x, y, z);
        this.health = health;
    }

    public float method_6032() {
        return health;
    }
}
