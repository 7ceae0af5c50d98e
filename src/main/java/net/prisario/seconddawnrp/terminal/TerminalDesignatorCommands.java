/*
 * Registers an admin command tree under "terminal" whose subcommands either write a ship ID into
 * the player's held designator tool or read and change entries in the shared
 * SecondDawnRP.TERMINAL_DESIGNATOR_REGISTRY. Registry entries are keyed by a world-key string plus
 * a block position. The bindship, unbindship and info subcommands find that position with a
 * 5-block ray cast in getTargetedBlock, while list asks for every entry within 48 blocks of the
 * player. Each executor needs a player source and returns 0 without one. Results are 0 on failure
 * and positive on success, with list returning how many entries it showed.
 */
package net.prisario.seconddawnrp.terminal;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.prisario.seconddawnrp.SecondDawnRP;

/**
 * Commands for inspecting and manually binding or clearing ship IDs on designated terminals.
 *
 * <p>Admin commands:
 * <ul>
 *   <li>/terminal bindship &lt;ship_id&gt; — bind the targeted terminal to an encounter ship</li>
 *   <li>/terminal unbindship — clear the ship binding while keeping the designation</li>
 *   <li>/terminal info — show details about the terminal at the crosshair</li>
 *   <li>/terminal list — list terminal designations near the player</li>
 *   <li>/terminal setship &lt;ship_id&gt; — set the ship ID in the held designator tool</li>
 *   <li>/terminal clearship — clear the ship ID from the held designator tool</li>
 * </ul>
 */
public class TerminalDesignatorCommands {

    /**
     * Offers the keys of the encounter ship registry as completions, or none when
     * ENCOUNTER_SERVICE is null. These are hints only: setship and bindship accept any single word
     * whether or not it names a registered ship.
     */
    private static final SuggestionProvider<class_2168> SUGGEST_SHIPS = (ctx, builder) -> {
        if (SecondDawnRP.ENCOUNTER_SERVICE == null) return builder.buildFuture();
        SecondDawnRP.ENCOUNTER_SERVICE.getShipRegistry().keySet().forEach(builder::suggest);
        return builder.buildFuture();
    };

    /**
     * The single requires predicate sits on the root "terminal" node, so every subcommand below it
     * is gated by the same check.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        dispatcher.register(class_2170.method_9247("terminal")
            .requires(src -> src.method_9259(2))

            // /terminal setship <ship_id> — set ship in held tool
            .then(class_2170.method_9247("setship")
                .then(class_2170.method_9244("shipId", StringArgumentType.word())
                    .suggests(SUGGEST_SHIPS)
                    .executes(ctx -> {
                        // Each executor needs a player; when method_44023 gives null the command
                        // ends with result 0 and nothing else runs.
                        class_3222 player = ctx.getSource().method_44023();
                        if (player == null) return 0;
                        String shipId = StringArgumentType.getString(ctx, "shipId");
                        // The tool item does the work of storing the ID on the held tool;
                        // clearship reuses this same call with null.
                        TerminalDesignatorToolItem.setShipId(player, shipId);
                        return 1;
                    })
                )
            )

            // /terminal clearship — clear ship from held tool
            .then(class_2170.method_9247("clearship")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    TerminalDesignatorToolItem.setShipId(player, null);
                    return 1;
                })
            )

            // /terminal bindship <ship_id> — bind the targeted terminal
            .then(class_2170.method_9247("bindship")
                .then(class_2170.method_9244("shipId", StringArgumentType.word())
                    .suggests(SUGGEST_SHIPS)
                    .executes(ctx -> {
                        class_3222 player = ctx.getSource().method_44023();
                        if (player == null) return 0;
                        String shipId = StringArgumentType.getString(ctx, "shipId");
                        // bindship and unbindship share bindShipAtCrosshair, and unbindship passes
                        // null as the ship ID.
                        return bindShipAtCrosshair(ctx.getSource(), player, shipId);
                    })
                )
            )

            // /terminal unbindship — clear ship binding from the targeted terminal
            .then(class_2170.method_9247("unbindship")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    return bindShipAtCrosshair(ctx.getSource(), player, null);
                })
            )

            // /terminal info — show terminal info at crosshair
            .then(class_2170.method_9247("info")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    return showInfoAtCrosshair(ctx.getSource(), player);
                })
            )

            // /terminal list — all terminal designations within 48 blocks
            .then(class_2170.method_9247("list")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    return listNearby(ctx.getSource(), player);
                })
            )
        );
    }

    // -------------------------------------------------------------------------

    private static int bindShipAtCrosshair(class_2168 src, class_3222 player, String shipId) {
        // A null position means the ray cast hit no block within reach, so there is nothing to
        // look up.
        class_2338 pos = getTargetedBlock(player);
        if (pos == null) {
            feedback(src, "Aim at a designated terminal block.", class_124.field_1061);
            return 0;
        }

        // The registry is looked up by this string together with the position, so all three
        // helpers build the world key the same way.
        String worldKey = player.method_37908().method_27983().method_29177().toString();
        Optional<TerminalDesignatorEntry> entry = SecondDawnRP.TERMINAL_DESIGNATOR_REGISTRY.get(worldKey, pos);
        // The designation must already exist, so setShipId is never called for an undesignated
        // block. The entry fetched here also supplies the type name used in the messages.
        if (entry.isEmpty()) {
            feedback(src, "No terminal designation at that block.", class_124.field_1061);
            return 0;
        }

        // The boolean from setShipId decides both the message and the command result. The null
        // from unbindship, or a blank ID, takes the removal message instead of the bound message.
        boolean updated = SecondDawnRP.TERMINAL_DESIGNATOR_REGISTRY.setShipId(worldKey, pos, shipId);
        if (updated) {
            if (shipId != null && !shipId.isBlank()) {
                feedback(src, entry.get().getType().getDisplayName() + " at "
                    + pos.method_23854() + " bound to ship: " + shipId + ".", class_124.field_1060);
            } else {
                feedback(src, "Ship binding removed from " + entry.get().getType().getDisplayName()
                    + " at " + pos.method_23854() + ".", class_124.field_1054);
            }
        } else {
            feedback(src, "Failed to update binding.", class_124.field_1061);
        }
        // Returns 1 only when the registry reported the change as made.
        return updated ? 1 : 0;
    }

    private static int showInfoAtCrosshair(class_2168 src, class_3222 player) {
        class_2338 pos = getTargetedBlock(player);
        if (pos == null) {
            feedback(src, "Aim at a block.", class_124.field_1080);
            return 0;
        }

        String worldKey = player.method_37908().method_27983().method_29177().toString();
        Optional<TerminalDesignatorEntry> entryOpt = SecondDawnRP.TERMINAL_DESIGNATOR_REGISTRY.get(worldKey, pos);
        if (entryOpt.isEmpty()) {
            feedback(src, "No terminal designation at " + pos.method_23854() + ".", class_124.field_1080);
            return 0;
        }

        TerminalDesignatorEntry entry = entryOpt.get();
        // Sends one multi-line message whose § sequences format it inline instead of using a
        // class_124 style. Ship shows a placeholder when isShipBound is false, and Active comes
        // from whether the entry's type reports itself implemented.
        src.method_9226(() -> class_2561.method_43470("§b── Terminal Info ──\n"
            + "§7Type:    §f" + entry.getType().getDisplayName() + "\n"
            + "§7Pos:     §f" + pos.method_23854() + "\n"
            + "§7World:   §f" + entry.getWorldKey() + "\n"
            + "§7Ship:    §f" + (entry.isShipBound() ? entry.getShipId() : "§8(none)") + "\n"
            + "§7Active:  §f" + (entry.getType().isImplemented() ? "§aYes" : "§cNo")),
            false);
        return 1;
    }

    private static int listNearby(class_2168 src, class_3222 player) {
        String worldKey = player.method_37908().method_27983().method_29177().toString();
        class_2338 center = player.method_24515();
        // The radius 48 is passed here and also written into the empty-result message, so changing
        // one means changing the other.
        List<TerminalDesignatorEntry> nearby =
            SecondDawnRP.TERMINAL_DESIGNATOR_REGISTRY.getNearby(worldKey, center, 48);

        if (nearby.isEmpty()) {
            feedback(src, "No designations within 48 blocks.", class_124.field_1080);
            return 0;
        }

        // The header shows the count. Each entry then gets its own line with its type, an optional
        // ship tag, its position and its whole-block distance from the player's position.
        feedback(src, "── Terminal Designations (" + nearby.size() + ") ──", class_124.field_1075);
        nearby.forEach(e -> {
            class_2338 p = e.getPos();
            // method_10262 returns squared distance, so the square root gives blocks. The
            // cast truncates toward zero: a squared distance of 50 gives about 7.07, shown as 7m.
            int dist = (int) Math.sqrt(center.method_10262(p));
            String ship = e.isShipBound() ? " §8[" + e.getShipId() + "]" : "";
            feedback(src, "  §f" + e.getType().getDisplayName() + ship
                + " §7@ " + p.method_23854() + " (" + dist + "m)", class_124.field_1068);
        });
        // The result is the number of entries shown, so an empty area gives 0 and any match gives
        // a positive count.
        return nearby.size();
    }

    private static class_2338 getTargetedBlock(class_3222 player) {
        // The segment runs from the eye position along the look vector scaled by 5.0, which sets
        // the reach to 5 blocks.
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0f);
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(5.0));
        class_3965 hit = player.method_37908().method_17742(
            new class_3959(
                eyePos, endPos,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                player
            )
        );
        // Only a hit whose type is class_239.class_240.field_1332 yields a position. Any other
        // outcome returns null, which the callers turn into their "Aim at" messages.
        if (hit.method_17783() != class_239.class_240.field_1332) return null;
        return hit.method_17777();
    }

    private static void feedback(class_2168 src, String msg, class_124 color) {
        // All plain status messages in this class go through here, each with a single class_124
        // style, and each is sent with the same false second argument.
        src.method_9226(() -> class_2561.method_43470(msg).method_27692(color), false);
    }
}
