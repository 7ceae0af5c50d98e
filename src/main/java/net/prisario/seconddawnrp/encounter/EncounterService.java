/*
 * Holds the ship map read once from ships.json when the service is built; later edits to the file
 * are not picked up.
 */
package net.prisario.seconddawnrp.encounter;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class EncounterService {

    private final Map<String, String> shipRegistry;

    public EncounterService(Path configDir) throws IOException {
        Path file = configDir.resolve("ships.json");
        // With no file, the map is an empty immutable Map.of().
        shipRegistry = Files.exists(file) ? new Gson().fromJson(Files.readString(file), Map.class) : Map.of();
    }

    public Map<String, String> getShipRegistry() { return shipRegistry; }
}
