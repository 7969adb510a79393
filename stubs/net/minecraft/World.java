// Stand-in for the game's client world; the game is not served by any registry here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class World {
    public final List<class_1297> entities = new ArrayList<>();

    /** The entities of the given class inside the box that the predicate accepts. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Checks positions; the game checks bounding boxes.
            if (type.isInstance(entity) && box.contains(entity) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
