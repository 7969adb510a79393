// Stand-in for the game's entity type; the game is not served by any registry here.
package net.minecraft;

public class EntityType {
    private final class_2561 name;

    EntityType(class_2561 name) {
        this.name = name;
    }

    /** The type's display name. */
    public class_2561 method_5897() {
        return name;
    }
}
