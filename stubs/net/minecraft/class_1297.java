// Stand-in for the game's entity; the game is not served by any registry here.
package net.minecraft;

public class class_1297 {
    private final EntityType type;
    /**
     * Coordinates are final, so a stub entity never moves, unlike the game's entities, whose
     * positions change.
     */
    private final double x, y, z;
    private class_2561 customName;
    private boolean customNameVisible;

    public class_1297(String typeName, double x, double y, double z) {
        this.type = new EntityType(class_2561.method_43470(typeName));
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** Distance to another entity. */
    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    public EntityType method_5864() {
        return type;
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }

    public class_2561 getCustomName() {
        return customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }
}
