/*
 * The designator tool item, with a static helper that writes a ship id into the ShipId tag of the
 * stack from player.method_6047(), or removes the tag when the id is null, and then messages the
 * player.
 */
package net.prisario.seconddawnrp.terminal;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class TerminalDesignatorToolItem extends class_1792 {

    public TerminalDesignatorToolItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static void setShipId(class_3222 player, String shipId) {
        class_1799 stack = player.method_6047();
        // Any other item gets only the error message; no tag changes and the caller is not told.
        if (!(stack.method_7909() instanceof TerminalDesignatorToolItem)) {
            player.method_7353(class_2561.method_43470("Hold a terminal designator.").method_27692(class_124.field_1061), false);
            return;
        }
        if (shipId == null) stack.method_7948().method_10551("ShipId");
        else stack.method_7948().method_10582("ShipId", shipId);
        player.method_7353(class_2561.method_43470(shipId == null ? "Designator ship cleared." : "Designator ship set to: " + shipId + ".")
            .method_27692(shipId == null ? class_124.field_1054 : class_124.field_1060), false);
    }
}
