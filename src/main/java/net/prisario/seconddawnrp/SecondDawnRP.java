/*
 * Sets up the mod when the loader calls onInitialize. It builds the two shared services from the
 * config folder, registers the designator tool item, and adds a listener that passes the command
 * dispatcher to TerminalDesignatorCommands. The services sit in public static fields, so other
 * code can reach them without a reference, but it finds null until this method has run.
 */
package net.prisario.seconddawnrp;

import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.prisario.seconddawnrp.encounter.EncounterService;
import net.prisario.seconddawnrp.terminal.TerminalDesignatorCommands;
import net.prisario.seconddawnrp.terminal.TerminalDesignatorRegistry;
import net.prisario.seconddawnrp.terminal.TerminalDesignatorToolItem;

/** The mod's start; it reads config/seconddawnrp/, where a missing file means no data. */
public class SecondDawnRP implements ModInitializer {

    public static EncounterService ENCOUNTER_SERVICE;
    public static TerminalDesignatorRegistry TERMINAL_DESIGNATOR_REGISTRY;

    @Override
    public void onInitialize() {
        Path configDir = Path.of("config", "seconddawnrp");
        try {
            ENCOUNTER_SERVICE = new EncounterService(configDir);
            TERMINAL_DESIGNATOR_REGISTRY = new TerminalDesignatorRegistry(configDir);
        } catch (IOException e) {
            // onInitialize cannot declare IOException, so an unreadable file stops start-up as an
            // unchecked exception.
            throw new RuntimeException(e);
        }
        class_2378.method_10230(class_7923.field_41178, new class_2960("seconddawnrp", "terminal_designator"),
            new TerminalDesignatorToolItem(new class_1792.class_1793()));
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            TerminalDesignatorCommands.register(dispatcher));
    }
}
