// Stand-in for the game's player; the game is not served by any registry here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    public final List<String> messages = new ArrayList<>();

    public class_1657(double x, double y, double z) {
        super("Player", x, y, z);
    }

    /** Shows a message to the player, here on the console. */
    public void method_7353(class_2561 message, boolean overlay) {
        // overlay is ignored; the game uses the action bar.
        messages.add(message.getString());
        System.out.println(message.getString());
    }
}
