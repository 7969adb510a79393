// Stand-in for the game's axis-aligned box; the game is not served by any registry here.
package net.minecraft;

public class class_238 {
    private final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    boolean contains(class_1297 entity) {
        return entity.method_23317() >= minX && entity.method_23317() <= maxX
            && entity.method_23318() >= minY && entity.method_23318() <= maxY
            && entity.method_23321() >= minZ && entity.method_23321() <= maxZ;
    }
}
